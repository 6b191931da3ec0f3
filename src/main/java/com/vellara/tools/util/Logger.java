package com.vellara.tools.util;

/**
 * Represents a sink for progress messages.
 *
 */
public interface Logger {
	/**
	 * Logs an informational message.
	 * 
	 * @param message
	 *            The message.
	 */
	void info(String message);
}

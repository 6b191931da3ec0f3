/*
 * Unchecked exception whose message names the current operating system and architecture, read from
 * system properties.
 */
package com.vellara.tools.common;

/**
 * Signals that the current platform is not supported.
 *
 */
public class UnsupportedPlatformException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnsupportedPlatformException() {
		super("ThreadSafe is not supported on this platform (" + platform() + ")");
	}

	private static String platform() {
		// Gives text such as "Linux, amd64".
		return System.getProperty("os.name") + ", " + System.getProperty("os.arch");
	}
}

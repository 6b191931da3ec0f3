/*
 * Checked exception for a failed analysis; the two-argument form keeps the underlying cause, which
 * Example prints after the message.
 */
package com.vellara.tools.common;

/**
 * Represents a failure of an analysis.
 *
 */
public class AnalysisException extends Exception {

	private static final long serialVersionUID = 1L;

	public AnalysisException(String message) {
		super(message);
	}

	public AnalysisException(String message, Throwable cause) {
		super(message, cause);
	}
}

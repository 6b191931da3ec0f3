package com.vellara.tools.common;

/**
 * Represents a failure of an analyser process.
 *
 */
public class AnalyserException extends AnalysisException {

	private static final long serialVersionUID = 1L;

	private final int code;
	private final String command;
	private final String error;

	public AnalyserException(int code, String command, String error, String analyserName) {
		// The message holds only the analyser name and exit code. The command and error text are
		// kept separately for callers that want them.
		super("Analysis '" + analyserName + "' failed with exit code " + code);
		this.code = code;
		this.command = command;
		this.error = error;
	}

	/**
	 * The exit code for the failed process.
	 * 
	 * @return The exit code for the failed process.
	 */
	public int getCode() {
		return code;
	}

	/**
	 * The command that was run.
	 * 
	 * @return The command that was run.
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * The error message for the failed process.
	 * 
	 * @return The error message for the failed process.
	 */
	public String getError() {
		return error;
	}
}

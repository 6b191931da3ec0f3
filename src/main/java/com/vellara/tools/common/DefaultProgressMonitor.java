package com.vellara.tools.common;

import com.vellara.tools.util.Logger;

/**
 * Represents a default implementation of {@link AnalyserProgressMonitor}
 * that reports progress to a logger.
 *
 */
public class DefaultProgressMonitor extends AnalyserProgressMonitor {

	private final Logger logger;

	public DefaultProgressMonitor(Logger logger) {
		super();
		this.logger = logger;
	}

	@Override
	public void begin(int totalWork) {
		// totalWork is ignored, and worked() is not overridden, so only start, messages and
		// completion are logged. A null logger fails on the first of these calls.
		logger.info("Running analysis...");
	}

	@Override
	public void done() {
		logger.info("Analysis completed");
	}

	@Override
	public void setMessage(String message) {
		logger.info(message);
	}

}

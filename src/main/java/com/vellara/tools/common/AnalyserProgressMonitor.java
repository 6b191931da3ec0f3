package com.vellara.tools.common;

/**
 * Represents a progress monitor for the analysis process.
 * 
 */
public abstract class AnalyserProgressMonitor {

	/**
	 * This is the only state the base class holds. All other hooks are no-ops, so subclasses
	 * override just the ones they need.
	 */
	private boolean cancelled = false;

	/**
	 * Signals that an operation is beginning.
	 * 
	 * @param totalWork
	 *            The total amount of work.
	 */
	public void begin(int totalWork) {
	}

	/**
	 * Indicates the number of units of work completed.
	 * 
	 * @param worked
	 *            The amount of work completed since the last update.
	 */
	public void worked(int worked) {
	}

	/**
	 * Sets the message to be displayed.
	 * 
	 * @param message
	 *            The message to be displayed.
	 */
	public void setMessage(String message) {
	}

	/**
	 * Cancels the progress monitor.
	 */
	public void cancel() {
		cancelled = true;
	}

	/**
	 * Determines whether the progress monitor has been cancelled.
	 * 
	 * @return {@code true} if the progress monitor has been cancelled.
	 */
	public boolean isCancelled() {
		return cancelled;
	}
	
	/**
	 * Called once the work ends; it does nothing by default.
	 */
	public void done() {		
	}
		
}

/*
 * Collects failure messages from a chain of checks, each returning this, as in v.notNull(a,
 * m1).check(b, m2).errors().
 */
package com.vellara.tools.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a chain of checks that collects the messages of those that fail.
 *
 */
public final class Validation {

	/**
	 * Messages stay in call order and are never removed, so a reused instance keeps its earlier
	 * failures.
	 */
	private final List<String> errors = new ArrayList<String>();

	/**
	 * Adds the message unless the condition holds.
	 */
	public Validation check(boolean condition, String message) {
		if (!condition) {
			errors.add(message);
		}
		return this;
	}

	/**
	 * Adds the message if the value is <code>null</code>.
	 */
	public Validation notNull(Object value, String message) {
		return check(value != null, message);
	}

	/**
	 * Returns the messages of the failed checks in order; an empty list when all passed.
	 */
	public List<String> errors() {
		// The internal list itself is returned, so a caller's changes to it alter later results.
		return errors;
	}
}

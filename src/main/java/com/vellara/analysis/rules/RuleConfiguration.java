/*
 * Immutable pair of a rule id and its on/off flag; it keeps Object's identity equality, so a set
 * never merges two entries with the same id.
 */
package com.vellara.analysis.rules;

/**
 * Represents whether a rule is enabled.
 *
 */
public class RuleConfiguration {

	private final String id;
	private final boolean enabled;

	public RuleConfiguration(String id, boolean enabled) {
		this.id = id;
		this.enabled = enabled;
	}

	public String getId() {
		return id;
	}

	public boolean isEnabled() {
		return enabled;
	}
}

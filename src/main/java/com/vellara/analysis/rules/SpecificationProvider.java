package com.vellara.analysis.rules;

import java.util.Set;

/**
 * Represents the rules that an analysis engine checks.
 *
 */
public interface SpecificationProvider {
	/**
	 * Returns the ids of the rules that the engine checks.
	 * 
	 * @return The rule ids.
	 */
	Set<String> getRuleIds();
}

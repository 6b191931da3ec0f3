package com.vellara.tools.common;

import com.vellara.analysis.rules.RuleConfiguration;

import java.util.Set;

/**
 * Represents a service that provides rule configurations.
 *
 */
public interface RuleProvider {
	/**
	 * Declares AnalysisException so implementations can report unreadable rule sources as analysis
	 * failures.
	 */
	Set<RuleConfiguration> getRules() throws AnalysisException;
}

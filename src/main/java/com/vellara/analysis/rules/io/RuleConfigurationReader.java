/*
 * Turns properties-format text into RuleConfiguration objects, rejecting any rule id that the
 * given SpecificationProvider does not list.
 */
package com.vellara.analysis.rules.io;

import com.vellara.analysis.rules.RuleConfiguration;
import com.vellara.analysis.rules.SpecificationProvider;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Represents a reader of rule configurations in properties form, one rule a line:
 * <code>rule-id = true</code> or <code>rule-id = false</code>.
 *
 */
public class RuleConfigurationReader {

	private final SpecificationProvider rules;

	public RuleConfigurationReader(SpecificationProvider rules) {
		this.rules = rules;
	}

	/**
	 * Reads the configurations; a rule id that the specification provider does not list is an
	 * IOException.
	 */
	public Set<RuleConfiguration> read(Reader reader) throws IOException {
		Properties properties = new Properties();
		properties.load(reader);
		// The provider is asked once per read, after parsing, so an unreadable stream fails before
		// the provider is consulted.
		Set<String> known = rules.getRuleIds();
		Set<RuleConfiguration> configurations = new LinkedHashSet<RuleConfiguration>();
		// stringPropertyNames gives each key once, so a key repeated in the text yields one
		// configuration with its last value, and the order is not the text's.
		for (String id : properties.stringPropertyNames()) {
			// The first unknown id aborts the whole read, and no partial set is returned.
			if (!known.contains(id)) {
				throw new IOException("Unknown rule: " + id);
			}
			// The trim drops trailing spaces, which load keeps; parseBoolean accepts only "true"
			// in any case, so "yes" or an empty value gives false.
			configurations.add(new RuleConfiguration(id, Boolean.parseBoolean(properties.getProperty(id).trim())));
		}
		return configurations;
	}
}

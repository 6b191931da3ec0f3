/*
 * Supplies rule configurations by reading a file or URL resource with a RuleConfigurationReader
 * built on the given specification provider. The resource is reopened and parsed on each getRules
 * call.
 */
package com.vellara.tools.common;

import com.vellara.analysis.rules.RuleConfiguration;
import com.vellara.analysis.rules.SpecificationProvider;
import com.vellara.analysis.rules.io.RuleConfigurationReader;
import com.vellara.tools.util.StreamUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

/**
 * Represents a rule provider that reads rule configurations from a resource.
 *
 */
public class ResourceRuleProvider implements RuleProvider {
	private final URL url;
	private final SpecificationProvider rules;

	/**
	 * Constructor.
	 *
	 * @param rules
	 *            The specification provider.
	 * @param file
	 *            The resource.
	 */
	public ResourceRuleProvider(SpecificationProvider rules, File file) {
		this.rules = rules;
		// Null is rejected with a message naming the parameter before any conversion to a URL.
		if (file == null) {
			throw new NullPointerException("file parameter is null");
		}
		try {
			// toURI gives an absolute file URI, so a relative path resolves against the working
			// directory.
			this.url = file.toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param rules
	 *            The specification provider.
	 * @param url
	 *            The resource.
	 */
	public ResourceRuleProvider(SpecificationProvider rules, URL url) {
		this.rules = rules;
		if (url == null) {
			throw new NullPointerException("url parameter is null");
		}
		this.url = url;
	}

	@Override
	public Set<RuleConfiguration> getRules() throws AnalysisException {
		RuleConfigurationReader reader = new RuleConfigurationReader(rules);
		InputStream is = null;
		try {
			is = url.openStream();
			// No charset is given, so the platform default charset decodes the resource.
			InputStreamReader isr = new InputStreamReader(is);
			return reader.read(isr);
		} catch (IOException e) {
			// I/O failures are wrapped as AnalysisException, and the finally block closes the
			// stream on every path.
			throw new AnalysisException("Could not open resource", e);
		} finally {
			StreamUtils.closeQuietly(is);
		}
	}
}

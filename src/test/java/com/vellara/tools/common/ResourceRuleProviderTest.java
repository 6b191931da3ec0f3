/*
 * Checks ResourceRuleProvider against a fixed set of two known rule ids: a valid file yields one
 * flag for each line, while an unknown id or a missing file comes out as AnalysisException. For an
 * unknown id, the cause's message names the id.
 */
package com.vellara.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vellara.analysis.rules.RuleConfiguration;
import com.vellara.analysis.rules.SpecificationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests reading rule configurations from a file.
 *
 */
public class ResourceRuleProviderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The known ids are field-access and lock-order; a new set is built on every call.
	 */
	private final SpecificationProvider specifications = new SpecificationProvider() {
		@Override
		public Set<String> getRuleIds() {
			return new HashSet<String>(Arrays.asList("field-access", "lock-order"));
		}
	};

	/**
	 * newFile fails if the name already exists, so each test can call this only once.
	 */
	private File ruleFile(String text) throws IOException {
		File file = folder.newFile("rules.properties");
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(text.getBytes("ISO-8859-1"));
		} finally {
			out.close();
		}
		return file;
	}

	@Test
	public void readsOneConfigurationPerLine() throws Exception {
		File file = ruleFile("field-access = true\nlock-order = false\n");
		// Collecting the flags into a map by id keeps the checks independent of the set's
		// iteration order.
		Map<String, Boolean> enabled = new HashMap<String, Boolean>();
		for (RuleConfiguration rule : new ResourceRuleProvider(specifications, file).getRules()) {
			enabled.put(rule.getId(), rule.isEnabled());
		}
		assertEquals(2, enabled.size());
		// assertTrue unboxes the value, so a missing field-access entry fails with
		// NullPointerException rather than with an assertion error.
		assertTrue(enabled.get("field-access"));
		assertEquals(Boolean.FALSE, enabled.get("lock-order"));
	}

	@Test
	public void unknownRuleIdIsAnAnalysisException() throws Exception {
		File file = ruleFile("field-access = true\nno-such-rule = true\n");
		try {
			new ResourceRuleProvider(specifications, file).getRules();
			// Reached only if getRules returned normally, which fails the test.
			fail();
		} catch (AnalysisException ex) {
			// The unknown id is looked for in the cause's message, not in the AnalysisException's
			// own message.
			assertTrue(ex.getCause().getMessage().contains("no-such-rule"));
		}
	}

	@Test(expected = AnalysisException.class)
	public void missingFileIsAnAnalysisException() throws Exception {
		// The file is never created, so reading it fails.
		new ResourceRuleProvider(specifications, new File(folder.getRoot(), "missing.properties")).getRules();
	}
}

/*
 * Runs a whole analysis on a temporary directory holding one empty class file and a two-rule file,
 * then checks the logged progress and the written analysis.txt. A second test expects a request
 * that has an output directory but no classpath to be rejected with InvalidRequestException.
 */
package com.vellara.tools.common;

import static org.junit.Assert.assertEquals;

import com.vellara.tools.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests running an analysis through the engine that is registered as a service.
 *
 */
public class AnalysisEngineTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Creates any missing parent directories, then writes the text as UTF-8, closing the stream
	 * even if the write fails.
	 */
	private static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(text.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}

	@Test
	public void runReportsProgressAndWritesTheAnalysis() throws Exception {
		File classes = folder.newFolder("classes");
		// The class file is empty; only its path counts, and demo/Sample.class should appear in
		// the output as demo.Sample.
		write(new File(classes, "demo/Sample.class"), "");
		File ruleFile = new File(folder.getRoot(), "rules.properties");
		// lock-order is disabled, so only field-access is expected in the output.
		write(ruleFile, "field-access = true\nlock-order = false\n");
		File output = new File(folder.getRoot(), "out");

		// Final so that the anonymous logger below can add to it.
		final List<String> lines = new ArrayList<String>();
		AnalysisEngine engine = new AnalysisEngine();
		AnalysisRequest request = new AnalysisRequest();
		request.setClasspath(Collections.singletonList(classes.getPath()));
		request.setOutputDir(output.getPath());
		request.setRuleProvider(new ResourceRuleProvider(engine.getRules(), ruleFile));
		request.setLogger(new Logger() {
			@Override
			public void info(String message) {
				lines.add(message);
			}
		});
		engine.run(request);

		// Only the first and last log lines are fixed; the lines in between are not checked.
		assertEquals("Running analysis...", lines.get(0));
		assertEquals("Analysis completed", lines.get(lines.size() - 1));
		List<String> analysis = new ArrayList<String>();
		Scanner scanner = new Scanner(new File(output, "analysis.txt"), "UTF-8");
		try {
			while (scanner.hasNextLine()) {
				analysis.add(scanner.nextLine());
			}
		} finally {
			scanner.close();
		}
		// The expected layout is the enabled rule ids first, then the analysed class names, one
		// per line.
		assertEquals(Arrays.asList("field-access", "demo.Sample"), analysis);
	}

	@Test(expected = InvalidRequestException.class)
	public void runWithoutClasspathIsAnInvalidRequest() throws Exception {
		AnalysisRequest request = new AnalysisRequest();
		request.setOutputDir(folder.getRoot().getPath());
		// No rule provider or logger is set; the request should be rejected because it has no
		// classpath.
		new AnalysisEngine().run(request);
	}
}

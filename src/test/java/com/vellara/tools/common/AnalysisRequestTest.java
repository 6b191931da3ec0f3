/*
 * Checks three parts of the request API: validate names each missing setting in a fixed order,
 * InvalidRequestException builds its message from the error list, and the default progress monitor
 * forwards its events to the request's logger.
 */
package com.vellara.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vellara.tools.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Tests validating a request and reporting its progress.
 *
 */
public class AnalysisRequestTest {

	@Test
	public void validateNamesWhatIsMissing() {
		AnalysisRequest request = new AnalysisRequest();
		// A new request has neither setting, so both messages appear, classpath first.
		assertEquals(Arrays.asList("No classpath was specified.", "No output directory was specified."),
				request.validate());
		request.setClasspath(Collections.singletonList("classes"));
		request.setOutputDir("out");
		assertTrue(request.validate().isEmpty());
	}

	@Test
	public void invalidRequestMessageListsTheErrors() {
		// A single error becomes the message unchanged; two or more get a heading line and are
		// joined with newlines.
		assertEquals("a", new InvalidRequestException(Collections.singletonList("a")).getMessage());
		assertEquals("The analysis request had the following errors:\na\nb",
				new InvalidRequestException(Arrays.asList("a", "b")).getMessage());
	}

	@Test
	public void defaultProgressMonitorReportsToTheRequestLogger() {
		final List<String> lines = new ArrayList<String>();
		AnalysisRequest request = new AnalysisRequest();
		request.setLogger(new Logger() {
			@Override
			public void info(String message) {
				lines.add(message);
			}
		});
		AnalyserProgressMonitor monitor = request.getProgressMonitor();
		// worked gives no log line, so begin, setMessage and done account for the three expected
		// lines.
		monitor.begin(2);
		monitor.setMessage("Analysing A");
		monitor.worked(1);
		monitor.done();
		assertEquals(Arrays.asList("Running analysis...", "Analysing A", "Analysis completed"), lines);
	}
}

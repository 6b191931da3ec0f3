/*
 * Command-line demo in two steps: it first prints the Implementation-Title value and file of every
 * classpath bundle whose manifest has that header, then builds an analysis request from its three
 * arguments and runs it on an engine that uses a classpath bundle finder. Progress goes to
 * standard output, and a rejected request or a failed analysis ends the process through fail.
 */
package com.vellara.example;

import com.vellara.tools.bundle.BundleFile;
import com.vellara.tools.bundle.BundleFilter;
import com.vellara.tools.bundle.ClasspathBundleFinder;
import com.vellara.tools.common.AnalysisEngine;
import com.vellara.tools.common.AnalysisException;
import com.vellara.tools.common.AnalysisRequest;
import com.vellara.tools.common.InvalidRequestException;
import com.vellara.tools.common.ResourceRuleProvider;
import com.vellara.tools.util.Logger;

import java.io.File;
import java.util.Collections;

/**
 * Represents the library's example: lists the titled bundles on the classpath, then analyses a
 * classpath entry with a rule file.
 * <p>
 * Arguments: the classpath entry to analyse, the rule file, the output directory.
 *
 */
public class Example {

	/**
	 * Manifest main-section header used both to select the bundles and as the label printed for
	 * each one.
	 */
	private static final String TITLE = "Implementation-Title";

	public static void main(String[] args) {
		for (BundleFile bundle : new ClasspathBundleFinder().find(new BundleFilter() {
			@Override
			public boolean matches(BundleFile archive) {
				return archive.getHeaders().containsKey(TITLE);
			}
		}).get()) {
			System.out.println(bundle.getHeaders().get(TITLE) + ": " + bundle.getFile());
		}

		AnalysisEngine engine = new AnalysisEngine();
		engine.setBundleFinder(new ClasspathBundleFinder());
		AnalysisRequest request = new AnalysisRequest();
		// args must hold at least three entries; with fewer, this line or one of the next two
		// throws ArrayIndexOutOfBoundsException before anything runs.
		request.setClasspath(Collections.singletonList(args[0]));
		request.setOutputDir(args[2]);
		// The rule file is checked against the rule ids that this same engine reports, so the
		// engine has to exist before the request is built.
		request.setRuleProvider(new ResourceRuleProvider(engine.getRules(), new File(args[1])));
		request.setLogger(new Logger() {
			@Override
			public void info(String message) {
				System.out.println(message);
			}
		});
		try {
			engine.run(request);
		} catch (InvalidRequestException ex) {
			fail(ex);
		} catch (AnalysisException ex) {
			fail(ex);
		}
	}

	/**
	 * Prints the message and, when there is one, the cause's message to standard error, then ends
	 * the JVM with status 1, so it never returns normally.
	 */
	private static void fail(Exception ex) {
		System.err.println(ex.getMessage());
		if (ex.getCause() != null) {
			System.err.println(ex.getCause().getMessage());
		}
		System.exit(1);
	}
}

/*
 * A stand-in for the analysis engine, which this library does not contain. It lets the library's
 * own code run end to end, and it finds no defects.
 */
package com.vellara.stubs;

import com.vellara.analysis.rules.RuleConfiguration;
import com.vellara.analysis.rules.SpecificationProvider;
import com.vellara.tools.bundle.BundleFinder;
import com.vellara.tools.common.AnalyserProgressMonitor;
import com.vellara.tools.common.AnalysisEngine;
import com.vellara.tools.common.AnalysisException;
import com.vellara.tools.common.AnalysisRequest;
import com.vellara.tools.common.InvalidRequestException;
import com.vellara.tools.util.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Represents a stand-in analysis engine that lists the classes it is given and reports no findings.
 *
 */
public class StubAnalysisEngine extends AnalysisEngine {

	private static final String CLASS_SUFFIX = ".class";

	public StubAnalysisEngine() {
		super(true);
	}

	@Override
	public void setBundleFinder(BundleFinder finder) {
		// The stand-in loads no analyser bundles, so the finder is not used.
	}

	@Override
	public SpecificationProvider getRules() {
		return new SpecificationProvider() {
			@Override
			public Set<String> getRuleIds() {
				return new HashSet<String>(Arrays.asList("field-access", "lock-order", "shared-state"));
			}
		};
	}

	@Override
	public void run(AnalysisRequest request) throws AnalysisException {
		List<String> errors = request.validate();
		if (!errors.isEmpty()) {
			throw new InvalidRequestException(errors);
		}
		// Without a set monitor each call gives a new one, so it is taken once.
		AnalyserProgressMonitor monitor = request.getProgressMonitor();
		Set<RuleConfiguration> rules = request.getRuleProvider() == null ? Collections.<RuleConfiguration> emptySet()
				: request.getRuleProvider().getRules();
		List<String> classes = request.getClassesToAnalyse();
		if (classes == null) {
			classes = new ArrayList<String>();
			for (String entry : request.getClasspath()) {
				listClasses(new File(entry), classes);
			}
		}
		monitor.begin(classes.size());
		List<String> analysed = new ArrayList<String>();
		for (String name : classes) {
			if (monitor.isCancelled()) {
				break;
			}
			monitor.setMessage("Analysing " + name);
			analysed.add(name);
			monitor.worked(1);
		}
		write(new File(request.getOutputDir()), rules, analysed);
		monitor.done();
	}

	private static void listClasses(File entry, List<String> classes) throws AnalysisException {
		if (entry.isDirectory()) {
			listClasses(entry, "", classes);
			return;
		}
		JarFile jar = null;
		try {
			jar = new JarFile(entry);
			for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
				addIfClass(entries.nextElement().getName(), classes);
			}
		} catch (IOException ex) {
			throw new AnalysisException("Could not read " + entry, ex);
		} finally {
			StreamUtils.closeQuietly(jar);
		}
	}

	private static void listClasses(File dir, String prefix, List<String> classes) {
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) {
				listClasses(file, prefix + file.getName() + "/", classes);
			} else {
				addIfClass(prefix + file.getName(), classes);
			}
		}
	}

	private static void addIfClass(String path, List<String> classes) {
		if (path.endsWith(CLASS_SUFFIX)) {
			classes.add(path.substring(0, path.length() - CLASS_SUFFIX.length()).replace('/', '.'));
		}
	}

	private static void write(File outputDir, Set<RuleConfiguration> rules, List<String> classes)
			throws AnalysisException {
		Writer writer = null;
		try {
			if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
				throw new IOException("Could not make " + outputDir);
			}
			writer = new OutputStreamWriter(new FileOutputStream(new File(outputDir, "analysis.txt")), "UTF-8");
			for (RuleConfiguration rule : rules) {
				if (rule.isEnabled()) {
					writer.write(rule.getId() + "\n");
				}
			}
			for (String name : classes) {
				writer.write(name + "\n");
			}
			writer.close();
		} catch (IOException ex) {
			throw new AnalysisException("Could not write the analysis to " + outputDir, ex);
		} finally {
			StreamUtils.closeQuietly(writer);
		}
	}
}

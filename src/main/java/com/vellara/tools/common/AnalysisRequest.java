package com.vellara.tools.common;

import com.vellara.model.io.FindingFilter;
import com.vellara.tools.util.Logger;
import com.vellara.tools.util.Validation;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The request that is handled by the {@link AnalysisEngine#run(AnalysisRequest)}
 * method.
 */
public class AnalysisRequest {

    /**
     * The two classpath lists and the filter list are final and never null; setters replace their
     * contents instead of the list.
     */
    private final List<String> classpath = new ArrayList<String>();
    private final List<String> libClasspath = new ArrayList<String>();
    private final List<FindingFilter> filters = new ArrayList<FindingFilter>();

    private List<File> sourceDirs;
    private File tempDirectory;
    private String outputDir;
    private List<String> classesToAnalyse;
    private boolean resolveLocations = false;
    private SourceResolver resolver;
    private LineNumberResolver lineResolver;
    /**
     * A no-op logger by default, so getLogger() never returns null unless setLogger(null) is
     * called.
     */
    private Logger logger = nullLogger();
    private RuleProvider ruleProvider;
    private boolean outputBatchFiles;
    private AnalyserProgressMonitor progressMonitor;
    private boolean verbose;

    /**
     * Set the output directory.
     *
     * @param outputDir the output directory
     */
    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    /**
     * Get the output directory, a {@code String} or {@code null} if not set.
     *
     * @return The output directory.
     */
    public String getOutputDir() {
        return outputDir;
    }

    /**
     * Set the class path to be analysed.
     *
     * @param classpath the classes to be analysed
     */
    public void setClasspath(List<String> classpath) {
        // The given list is copied. Passing null throws NullPointerException from addAll after the
        // old contents are cleared.
        this.classpath.clear();
        this.classpath.addAll(classpath);
    }

    /**
     * Gets the class path to be analysed.
     *
     * @return The class file list to be analysed.
     */
    public List<String> getClasspath() {
        // Returns the live list, so changes made by the caller alter this request.
        return classpath;
    }

    public void setLibClasspath(List<String> libClasspath) {
        this.libClasspath.clear();
        this.libClasspath.addAll(libClasspath);
    }

    public List<String> getLibClasspath() {
        return libClasspath;
    }

    /**
     * Sets the class files to be analysed.
     *
     * @param list The class list to be analysed.
     */
    public void setClassesToAnalyse(List<String> list) {
        // Stored without copying, unlike the classpath; later changes to the caller's list show
        // here. Null means not set.
        classesToAnalyse = list;
    }

    /**
     * Gets the names of the classes to be analysed.
     *
     * @return The class list to be analysed; or <code>null</code> if not set.
     */
    public List<String> getClassesToAnalyse() {
        return classesToAnalyse;
    }

    /**
     * Determines whether the request requires locations to be resolved.
     *
     * @return <code>true</code> if locations will be resolved.
     */
    public boolean isResolveLocations() {
        return resolveLocations;
    }

    public void setResolveLocations(boolean resolve) {
        resolveLocations = resolve;
    }

    /**
     * Sets the source resolver.
     *
     * @param resolver the source resolver
     */
    public void setSourceResolver(SourceResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Gets the source resolver.
     *
     * @return The source resolver.
     */
    public SourceResolver getSourceResolver() {
        return resolver;
    }

    /**
     * Sets the line number resolver.
     *
     * @param resolver the line number resolver
     */
    public void setLineResolver(LineNumberResolver resolver) {
        this.lineResolver = resolver;
    }

    /**
     * Gets the line number resolver.
     *
     * @return The line number resolver.
     */
    public LineNumberResolver getLineResolver() {
        return lineResolver;
    }

    /**
     * Adds a results filter.
     *
     * @param filter a results filter.
     */
    public void addFilter(FindingFilter filter) {
        // Filters accumulate; there is no way to remove one.
        filters.add(filter);
    }

    /**
     * Gets the results filters.
     *
     * @return a possibly-empty list of filters.
     */
    public List<FindingFilter> getFilters() {
        return filters;
    }

    /**
     * Sets the source directories.
     *
     * @param dirs the source directories
     */
    public void setSourceDirs(List<File> dirs) {
        sourceDirs = dirs;
    }

    /**
     * Gets the source directories
     *
     * @return the list of source directories, or {@code null} if not set.
     */
    public List<File> getSourceDirs() {
        return sourceDirs;
    }

    /**
     * Sets the logger to provide progress feedback
     *
     * @param logger the logger
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Gets the logger
     *
     * @return Logger.
     */
    public Logger getLogger() {
        return logger;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * Sets the rule provider.
     *
     * @param ruleProvider the rule provider.
     */
    public void setRuleProvider(RuleProvider ruleProvider) {
        this.ruleProvider = ruleProvider;
    }

    /**
     * Gets the rule provider.
     *
     * @return The rule provider.
     */
    public RuleProvider getRuleProvider() {
        return ruleProvider;
    }

    /**
     * Gets whether to output batch files.
     *
     * @return {@code true} if batch files will be output.
     */
    public boolean isOutputBatchFiles() {
        return outputBatchFiles;
    }

    /**
     * Sets whether to output batch files.
     *
     * @param outputBatchFiles {@code true} if batch files should be output.
     */
    public void setOutputBatchFiles(boolean outputBatchFiles) {
        this.outputBatchFiles = outputBatchFiles;
    }

    /**
     * Gets the progress monitor.
     *
     * @return An <code>AnalyserProgressMonitor</code>
     */
    public AnalyserProgressMonitor getProgressMonitor() {
        // Without an explicit monitor, each call builds a fresh DefaultProgressMonitor. Cancelling
        // one of them is not seen through another call, so cancellation needs a monitor set here
        // or one held by the caller.
        if (progressMonitor == null) {
            return new DefaultProgressMonitor(getLogger());
        }
        return progressMonitor;
    }

    /**
     * Sets the progress monitor.
     *
     * @param progressMonitor an <code>AnalyserProgressMonitor</code>.
     */
    public void setProgressMonitor(AnalyserProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    /**
     * Gets the temporary directory
     *
     * @return A <code>File</code>.
     */
    public File getTempDir() {
        return tempDirectory;
    }

    /**
     * Sets the temporary directory
     *
     * @param dir A <code>File</code>.
     */
    public void setTempDir(File dir) {
        tempDirectory = dir;
    }

    /**
     * Validates this {@code AnalysisRequest}.
     *
     * @return an empty list if valid
     */
    public List<String> validate() {
        // Only the classpath and output directory are checked. Missing source directories,
        // resolvers, rule provider or temp directory do not make a request invalid. An empty
        // result means valid.
        return new Validation().check(!classpath.isEmpty(), "No classpath was specified.")
                .notNull(outputDir, "No output directory was specified.")
                .errors();
    }

    private Logger nullLogger() {
        // Every call on this proxy returns null. That is only usable while Logger methods return
        // void or objects; a primitive return type would throw NullPointerException on unboxing.
        return (Logger) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Logger.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return null;
                    }
                });
    }
}

package com.vellara.tools.common;

import com.vellara.analysis.rules.SpecificationProvider;
import com.vellara.tools.bundle.BundleFinder;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * This is the start of the service API.
 *
 */
public class AnalysisEngine {

    private AnalysisEngine delegate;

    /**
     * In an instance built this way the base methods forward to itself. A subclass using this
     * constructor must therefore override every public method.
     */
    protected AnalysisEngine(boolean dummy) {
        this.delegate = this;
    }

    /**
     * Constructs an AnalysisEngine using the current class loader.
     */
    public AnalysisEngine() {
        this(AnalysisEngine.class.getClassLoader());
    }

    /**
     * Constructor.
     *
     * @param loader the class loader from which to load an
     *               {@code AnalysisEngine} instance
     */
    public AnalysisEngine(ClassLoader loader) {
		// The first registered implementation wins. If none is registered, next() throws
		// NoSuchElementException and construction fails.
		ServiceLoader<AnalysisEngine> engines = ServiceLoader.load(AnalysisEngine.class,
				loader);
		Iterator<AnalysisEngine> it = engines.iterator();
        this.delegate = it.next();
    }

    public void setBundleFinder(BundleFinder finder) {
        delegate.setBundleFinder(finder);
    }

    /**
     * Gets the configuration provider.
     *
     * @return The configuration provider.
     */
    public SpecificationProvider getRules() {
        return delegate.getRules();
    }

    /**
     * Runs the analysis.
     *
     * @param request the analysis request
     * @throws AnalysisException If an exception occurs during analysis.
     */
    public void run(AnalysisRequest request) throws AnalysisException {
        delegate.run(request);
    }
}

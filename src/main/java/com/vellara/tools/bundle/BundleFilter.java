package com.vellara.tools.bundle;

/**
 * Represents a filter to select an arbitrary subset of {@linkplain BundleFile
 * bundles}.
 *
 */
public interface BundleFilter {
	/**
	 * Returns <code>true</code> if the given file satisfies the conditions
	 * imposed by this filter.
	 * 
	 * @param archive
	 *            The bundle to test.
	 * @return <code>true</code> if the given file satisfies the conditions
	 *         imposed by this filter.
	 */
	public boolean matches(BundleFile archive);
}

package com.vellara.tools.bundle;

import java.util.List;

/**
 * Represents a set of bundles.
 *
 */
public abstract class BundleSet {
	/**
	 * Returns the bundles in this set; whether the list may be modified is up to the subclass.
	 */
	public abstract List<BundleFile> get();
}

package com.vellara.tools.bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a set of bundles that are known in advance.
 *
 */
public final class StaticBundleSet extends BundleSet {

	private final List<BundleFile> archives;

	public StaticBundleSet(List<? extends BundleFile> bundles) {
		// Copies before wrapping, so later changes to the caller's list do not show here and get()
		// cannot be used to modify the set.
		this.archives = Collections.unmodifiableList(new ArrayList<BundleFile>(bundles));
	}

	@Override
	public List<BundleFile> get() {
		return archives;
	}

}

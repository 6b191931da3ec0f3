package com.vellara.tools.bundle;

/**
 * Represents the service that locates bundles, matching specified criteria.
 * 
 */
public interface BundleFinder {

	/**
	 * Returns the bundles the filter accepts; the filter decides membership, and the finder only
	 * decides where to look.
	 */
	BundleSet find(BundleFilter filter);
}

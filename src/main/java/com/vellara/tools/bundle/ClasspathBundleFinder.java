/*
 * Locates bundles by listing each META-INF/MANIFEST.MF visible to this class's loader. Manifests
 * inside jars are mapped to their jar's URL and wrapped as URLBundle objects. Each bundle is
 * tested against the filter, and the matches are returned in a StaticBundleSet, which keeps an
 * unmodifiable copy.
 */
package com.vellara.tools.bundle;

import com.vellara.tools.util.JarUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of the {@link BundleFinder} interface, that searches
 * the classpath for bundles, matching specified criteria.
 * 
 */
public class ClasspathBundleFinder implements BundleFinder {

	private final ClassLoader loader = getClass().getClassLoader();

	static final String MANIFEST_MF = "META-INF/MANIFEST.MF";

	@Override
	public BundleSet find(BundleFilter filter) {
		List<URL> urls = findByPath(MANIFEST_MF);
		List<URLBundle> archives = new ArrayList<URLBundle>(urls.size());
		for (URL url : urls) {
			URLBundle bundle = new URLBundle(url);
			if (filter.matches(bundle)) {
				archives.add(bundle);
			}
		}
		return new StaticBundleSet(archives);
	}

	private List<URL> findByPath(String path) {
		try {
			List<URL> urls = Collections.list(loader.getResources(path));
			List<URL> jars = new ArrayList<URL>();
			for (URL url : urls) {
				// Manifests found in directories or under other protocols are skipped, so only jar
				// bundles are found.
				if (url.getProtocol().equals("jar")) {
					jars.add(JarUtils.urlOfJarThatContains(url));
				}
			}
			return jars;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
}

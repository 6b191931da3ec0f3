/*
 * Checks ClasspathBundleFinder against the JUnit jar on the test classpath, selecting bundles by
 * their Implementation-Title manifest header.
 */
package com.vellara.tools.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Tests finding bundles on the classpath.
 *
 */
public class ClasspathBundleFinderTest {

	/**
	 * Putting the known title first in equals means a bundle without the header simply fails to
	 * match instead of throwing.
	 */
	private static BundleFilter titled(final String title) {
		return new BundleFilter() {
			@Override
			public boolean matches(BundleFile archive) {
				return title.equals(archive.getHeaders().get("Implementation-Title"));
			}
		};
	}

	@Test
	public void findsTheJUnitJarByItsManifestHeader() {
		List<BundleFile> bundles = new ClasspathBundleFinder().find(titled("JUnit")).get();
		assertEquals(1, bundles.size());
		BundleFile junit = bundles.get(0);
		// The test relies on exactly one JUnit jar being on the classpath, at version 4.13.2.
		assertEquals("4.13.2", junit.getHeaders().get("Implementation-Version"));
		assertTrue(junit.getFile().isFile());
		// getResource is expected to give a non-null result for an entry in the jar and null for a
		// missing one.
		assertNotNull(junit.getResource("org/junit/Test.class"));
		assertNull(junit.getResource("org/junit/NoSuchClass.class"));
	}

	@Test
	public void filterThatMatchesNothingGivesAnEmptySet() {
		assertTrue(new ClasspathBundleFinder().find(titled("no such title")).get().isEmpty());
	}
}

/*
 * Abstract bundle with a URL, manifest headers and entries; getFile converts the getURL result
 * into a local file.
 */
package com.vellara.tools.bundle;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

/**
 * Represents a bundle.
 *
 */
public abstract class BundleFile {
	public abstract URL getURL();

	public final File getFile() {
		try {
			// A URI without the file scheme makes the File constructor throw.
			return new File(getURL().toURI());
		} catch (URISyntaxException ex) {
			throw new RuntimeException(ex);
		}
	}

	public abstract Map<String, String> getHeaders();

	public abstract URL getResource(String path);
}

/*
 * Static helpers for jar archives: one maps the URL of an entry inside a jar to the jar's own URL,
 * the other copies a manifest's main attributes into a string map.
 */
package com.vellara.tools.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * Represents helpers for jar archives.
 *
 */
public final class JarUtils {

	private JarUtils() {
	}

	/**
	 * Returns the archive's own URL for the jar: URL of one of its entries; for
	 * jar:file:/a.jar!/META-INF/MANIFEST.MF this is file:/a.jar.
	 */
	public static URL urlOfJarThatContains(URL entry) throws MalformedURLException {
		// The path of a jar: URL holds the archive URL, "!/" and the entry, so cutting at "!/"
		// leaves the archive; without "!/", indexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException.
		String spec = entry.getPath();
		return new URL(spec.substring(0, spec.indexOf("!/")));
	}

	/**
	 * Returns the manifest's main section as header names mapped to their values.
	 */
	public static Map<String, String> mainAttributes(Manifest manifest) {
		Map<String, String> headers = new HashMap<String, String>();
		for (Map.Entry<Object, Object> entry : manifest.getMainAttributes().entrySet()) {
			// Names keep their manifest spelling as strings, so lookups in the result are
			// case-sensitive, unlike Attributes; the HashMap keeps no header order.
			headers.put(entry.getKey().toString(), (String) entry.getValue());
		}
		return headers;
	}
}

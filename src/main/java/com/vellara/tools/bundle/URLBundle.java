/*
 * Bundle backed by a jar URL. Entries are reached through URLs of the form jar:<url>!/<path>, and
 * the manifest is read once by that same route and cached for header lookups.
 */
package com.vellara.tools.bundle;

import com.vellara.tools.util.JarUtils;
import com.vellara.tools.util.StreamUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * Represents a bundle, given its URL.
 *
 */
public final class URLBundle extends BundleFile {
	private final URL url;
	private Manifest manifest;

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            The bundle URL.
	 */
	public URLBundle(URL url) {
		this.url = url;
	}

	@Override
	public URL getURL() {
		return url;
	}

	@Override
	public URL getResource(String path) {
		// The entry is probed by opening it, so a missing path yields null instead of a URL.
		if (!contains(path)) {
			return null;
		}
		try {
			return new URL("jar:" + url + "!/" + path);
		} catch (MalformedURLException ex) {
			throw new RuntimeException(ex);
		}
	}

	private boolean contains(String path) {
		InputStream is = null;
		try {
			URL entryUrl = new URL("jar:" + url + "!/" + path);
			is = entryUrl.openStream();
			return true;
		} catch (FileNotFoundException ex) {
			// The entry is absent; any other I/O error is rethrown unchecked.
			return false;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		} finally {
			StreamUtils.closeQuietly(is);
		}
	}

	@Override
	public Map<String, String> getHeaders() {
		return JarUtils.mainAttributes(getManifest());
	}

	public Manifest getManifest() {
		// The manifest is loaded on first use and then reused by later getHeaders calls.
		if (manifest == null)
			manifest = loadManifest();

		return manifest;
	}

	private Manifest loadManifest() {
		InputStream is = null;
		try {
			is = getResource(ClasspathBundleFinder.MANIFEST_MF).openStream();
			return new Manifest(is);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		} finally {
			StreamUtils.closeQuietly(is);
		}
	}
}

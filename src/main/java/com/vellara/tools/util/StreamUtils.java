/*
 * Static helper that closes a stream, accepting null and swallowing IOException, so a finally
 * block can call it without hiding an earlier exception.
 */
package com.vellara.tools.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Represents helpers for streams.
 *
 */
public final class StreamUtils {

	private StreamUtils() {
	}

	/**
	 * Closes the stream, if any, ignoring an IOException from close.
	 * 
	 * @param stream
	 *            The stream, or <code>null</code>.
	 */
	public static void closeQuietly(Closeable stream) {
		// Null is accepted so that callers whose open call failed need not check before closing.
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException ex) {
			// Ignored: the stream is of no further use either way.
		}
	}
}

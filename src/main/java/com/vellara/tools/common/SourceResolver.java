package com.vellara.tools.common;

import com.vellara.model.finding.Location;

import java.io.Reader;

/**
 * Represents a class that is able to resolve locations to source code, given a location.
 *
 */
public interface SourceResolver {
	/**
	 * Returns a reader for the source file of the given location.
	 * @param location The location.
	 * @return A reader for the source file of the given location.
	 */
	public Reader readFile(Location location);
}

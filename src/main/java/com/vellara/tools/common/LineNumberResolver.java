package com.vellara.tools.common;

import com.vellara.model.finding.JField;
import com.vellara.model.finding.JMethod;
import com.vellara.model.finding.Location;

/**
 * Represents a class that is able to resolve line numbers for locations
 * appearing in results.
 *
 */
public abstract class LineNumberResolver {

	/**
	 * Chooses the overload by runtime type; a null location or any other kind gives null.
	 * Subclasses override the typed overloads, and null means the line is unknown.
	 */
	public Integer lookup(Location location) {
		if (location instanceof JField)
			return lookup((JField) location);
		if (location instanceof JMethod)
			return lookup((JMethod) location);
		return null;
	}

	public Integer lookup(JField field) {
		return null;
	}

	public Integer lookup(JMethod method) {
		return null;
	}
}

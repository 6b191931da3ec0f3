/*
 * A field Location that only its type sets apart from JMethod.
 */
package com.vellara.model.finding;

/**
 * Represents the location of a field.
 *
 */
public class JField extends Location {

	public JField(String className, String name) {
		super(className, name);
	}
}

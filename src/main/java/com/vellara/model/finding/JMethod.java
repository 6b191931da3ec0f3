/*
 * A method Location that only its type sets apart from JField.
 */
package com.vellara.model.finding;

/**
 * Represents the location of a method.
 *
 */
public class JMethod extends Location {

	public JMethod(String className, String name) {
		super(className, name);
	}
}

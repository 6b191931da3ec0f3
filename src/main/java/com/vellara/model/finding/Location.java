/*
 * Abstract base that holds a class name and a member name, both fixed at construction and returned
 * unchanged; subclasses only mark the member's kind.
 */
package com.vellara.model.finding;

/**
 * Represents a place in the analysed code: a member of a class.
 *
 */
public abstract class Location {

	private final String className;
	private final String name;

	/**
	 * Neither value is checked, so null names are kept as given.
	 */
	protected Location(String className, String name) {
		this.className = className;
		this.name = name;
	}

	/**
	 * The name of the class that holds this location.
	 * 
	 * @return The class name.
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * The name of the member.
	 * 
	 * @return The member name.
	 */
	public String getName() {
		return name;
	}
}

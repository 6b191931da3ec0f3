/*
 * Static string helper with a single join method.
 */
package com.vellara.tools.util;

import java.util.List;

/**
 * Represents helpers for strings.
 *
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * Joins the items with the separator; "a" and "b" joined with '\n' give "a\nb".
	 */
	public static String join(List<String> items, char separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			// The separator goes before every item but the first, so an empty list gives "" and a
			// single item comes back with no separator.
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(items.get(i));
		}
		return sb.toString();
	}
}

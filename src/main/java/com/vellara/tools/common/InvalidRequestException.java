/*
 * Unchecked exception carrying a list of validation errors, with a message that depends on how
 * many errors there are.
 */
package com.vellara.tools.common;

import com.vellara.tools.util.StringUtils;

import java.util.List;

/**
 * Represents a lack of parameters for running an analysis.
 *
 */
public class InvalidRequestException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final List<String> errors;

	public InvalidRequestException(List<String> errors) {
		this.errors = errors;
	}

	public List<String> getErrors() {
		return errors;
	}

	@Override
	public String getMessage() {
		final String message;
		// No errors give an empty message and one error gives that text unchanged; two or more are
		// joined by newlines under a heading.
		switch (errors.size()) {
		case 0:
			message = "";
			break;
		case 1:
			message = errors.get(0);
			break;
		default:
			message = "The analysis request had the following errors:\n" + StringUtils.join(errors, '\n');
		}
		return message;
	}

}

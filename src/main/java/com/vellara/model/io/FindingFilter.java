package com.vellara.model.io;

/**
 * Represents a filter that the analysis engine applies to the findings it reports.
 *
 */
public interface FindingFilter {
}

package com.vellara.tools.common;

/**
 * The response to an analysis request.
 *
 */
public class AnalysisResponse {

}

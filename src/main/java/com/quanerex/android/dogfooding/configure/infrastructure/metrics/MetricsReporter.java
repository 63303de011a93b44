/*
 * Metrics reporting type with no methods; MetricsReporterImpl implements it.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.metrics;

public interface MetricsReporter {
}

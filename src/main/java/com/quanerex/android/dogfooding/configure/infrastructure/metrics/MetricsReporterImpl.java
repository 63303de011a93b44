/*
 * Implements MetricsReporter with no members, so it adds no behaviour.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.metrics;

public final class MetricsReporterImpl implements MetricsReporter {
}

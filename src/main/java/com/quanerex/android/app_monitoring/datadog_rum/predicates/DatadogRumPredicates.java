package com.quanerex.android.app_monitoring.datadog_rum.predicates;

/**
 * Declares no members and, being abstract, cannot be instantiated directly.
 */
public abstract class DatadogRumPredicates {}

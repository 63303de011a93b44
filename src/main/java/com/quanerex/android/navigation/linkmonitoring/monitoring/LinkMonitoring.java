/*
 * Declares a final class with no fields, methods or state of its own.
 */
package com.quanerex.android.navigation.linkmonitoring.monitoring;

public final class LinkMonitoring {}

/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.quanerex.android.analytics;

public interface AnalyticsHook {
}

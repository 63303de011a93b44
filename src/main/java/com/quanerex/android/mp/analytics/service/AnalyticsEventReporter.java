/*
 * Declares an empty interface; implementers take on no methods or constants.
 */
package com.quanerex.android.mp.analytics.service;

public interface AnalyticsEventReporter {
}

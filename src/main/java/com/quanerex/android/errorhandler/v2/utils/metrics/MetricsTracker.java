/*
 * Has no members, so any class may implement it without writing any method.
 */
package com.quanerex.android.errorhandler.v2.utils.metrics;

public interface MetricsTracker {
}

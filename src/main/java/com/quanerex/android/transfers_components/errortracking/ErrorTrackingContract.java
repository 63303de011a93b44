/*
 * Empty error-tracking contract, implemented by ErrorTracker, with no methods.
 */
package com.quanerex.android.transfers_components.errortracking;

public interface ErrorTrackingContract {
}

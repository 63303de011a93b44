/*
 * Empty marker interface with no methods, extended by HomeTrackingListeners.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

public interface HomeEventsMarker {
	// marker interface
}

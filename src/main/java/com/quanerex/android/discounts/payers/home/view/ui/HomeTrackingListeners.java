package com.quanerex.android.discounts.payers.home.view.ui;

import com.quanerex.android.discounts.payers.home.tracking.listener.ErrorTrackingListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;

/**
 * This is the interface that should implement to call all the interfaces
 * that handles the events of the view.
 */
public interface HomeTrackingListeners extends TapListener, PrintListener, HomeEventsMarker, ErrorTrackingListener {
}

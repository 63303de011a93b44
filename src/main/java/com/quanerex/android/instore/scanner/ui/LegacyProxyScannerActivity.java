/*
 * Picks one of two scanner screens from a feature flag, records the choice, and forwards the
 * original launch to it. onCreate reads isFastScannerEnabled, sends a scanner_selection tracking
 * event, then reuses the incoming intent with its class changed, so extras and data reach the
 * chosen scanner unchanged, and finishes itself.
 */
package com.quanerex.android.instore.scanner.ui;

import android.os.Bundle;

import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.instore.core.di.InStoreDependenciesProvider;
import com.quanerex.android.instore.core.tracking.AnalyticsTrackingConfiguration;
import com.quanerex.android.instore.core.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.instore.core.tracking.events.EventTracker;
import com.quanerex.android.instore.core.tracking.events.model.TrackingEvent;
import com.quanerex.android.instore.core.tracking.events.sink.TrackingSender;
import com.quanerex.android.instore.core.tracking.events.sink.TrackingSink;
import com.quanerex.android.instore.core.tracking.events.transport.TrackingTransport;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.HashMap;
import java.util.Map;

public class LegacyProxyScannerActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag decides both the tracked value and the target: true opens ScannerActivity and
        // false opens LegacyScannerActivity.
        final boolean isFastScannerEnabled = InStoreDependenciesProvider.get(this).getFeatureFlags().isFastScannerEnabled();
        trackScannerSelection(isFastScannerEnabled);
        final Class<?> clazz = isFastScannerEnabled ? ScannerActivity.class : LegacyScannerActivity.class;

        // Changing the class on the received intent keeps its action, data and extras for the
        // target activity.
        getIntent().setClass(this, clazz);
        startActivity(getIntent());
        finish();
    }

    private void trackScannerSelection(boolean isFastScannerEnabled) {
        // A new tracker and transport are built for each call, and nothing is shared with other
        // screens.
        final ScannerSelectionTracker scannerSelectionTracker = new ScannerSelectionTracker(new TrackingSender(new TrackingTransport()));
        scannerSelectionTracker.sendSelection(isFastScannerEnabled);
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Each behaviour is configured only if it is present, and both get configurations built
        // from null arguments.
        if (behaviours.getBehaviour(MelidataBehaviour.class) != null) {
            behaviours.getBehaviour(MelidataBehaviour.class).setConfiguration(new MelidataBehaviourConfiguration(null, null));
        }
        if (behaviours.getBehaviour(AnalyticsBehaviour.class) != null) {
            behaviours.getBehaviour(AnalyticsBehaviour.class).setConfiguration(new AnalyticsTrackingConfiguration(null));
        }
    }

    /**
     * An EventTracker that sends a single event through the TrackingSink it is given.
     */
    static class ScannerSelectionTracker extends EventTracker {

        ScannerSelectionTracker(final TrackingSink trackingSink) {
            super(trackingSink);
        }

        void sendSelection(final boolean isFastScannerEnabled) {
            Map<String, Object> eventData = new HashMap<>();
            // The event body holds one boolean entry, "selected", which is true when the fast
            // scanner was chosen.
            eventData.put("selected", isFastScannerEnabled);
            track(
                new TrackingEvent[] {
                    createEvent("instore/scanner_selection", "view", null, eventData, false)
                });
        }
    }
}

/*
 * Converts a payment's well-known tracking entries into a Firebase Analytics bundle and logs it as
 * the instore_payment event. The injected tracker must be a MiddleTrackingAdapter, because the
 * context of its FirebaseTracker is used to get the FirebaseAnalytics instance. Each entry is
 * converted on its own, so a bad value is reported to CrashTracker and skipped while the rest are
 * still sent.
 */
package com.quanerex.android.instore.core.tracking;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.C0;
import com.google.android.gms.internal.measurement.N0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quanerex.android.instore.core.crashtracking.CrashTracker;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.FirebaseTrack;
import com.quanerex.android.instore.dtos.TrackingInfo;

import java.util.Map;
import java.util.Set;

public class FirebasePaymentTracker implements TrackingCallbacks {

    public final AnalyticsTracker tracker;

    public FirebasePaymentTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public final void trackPayment(TrackingInfo trackingInfo) {
        trackingInfo = TrackingInfo.getOrDefault(trackingInfo);
        Map wellKnownEntries = trackingInfo.getWellKnownEntries("site_id", "user_id", "collector_id",
                "total_price", "status", "currency", "store_id");
        MiddleTrackingAdapter adapter = (MiddleTrackingAdapter) tracker;
        Bundle bundle = new Bundle();
        // With no entries the bundle stays empty, but the event is still logged.
        if (wellKnownEntries != null) {
            for (Map.Entry entry : (Set<Map.Entry>) wellKnownEntries.entrySet()) {
                try {
                    switch ((String) entry.getKey()) {
                        case "total_price":
                            // Stored as a double under the key value: "12.50" gives 12.5, and a
                            // null value gives 0.0. A non-numeric string throws
                            // NumberFormatException into the catch below.
                            bundle.putDouble("value",
                                    entry.getValue() == null ? 0.0 : Double.parseDouble((String) entry.getValue()));
                            break;
                        case "status":
                            // Becomes success, which is 1 for approved in any letter case, such as
                            // APPROVED, and 0 for any other status.
                            bundle.putLong("success",
                                    ((String) entry.getValue()).equalsIgnoreCase("approved") ? 1L : 0L);
                            break;
                        case "currency":
                            bundle.putString("currency", (String) entry.getValue());
                            break;
                        default:
                            // Other keys, such as site_id or store_id, keep their own names as
                            // strings.
                            bundle.putString((String) entry.getKey(), (String) entry.getValue());
                            break;
                    }
                } catch (ClassCastException | NumberFormatException e) {
                    // A non-String value or a bad number drops only this key, and the exception is
                    // wrapped and reported with the key as extra info.
                    Map extraInfo = CrashTracker.buildExtraInfo("firebase_payment_tracker", (String) entry.getKey());
                    CrashTracker.trackException(new Exception("convert param exception", e), extraInfo);
                }
            }
        }
        FirebaseTrack track = new FirebaseTrack("instore_payment", bundle);
        // Logs the event through the Firebase measurement client
        N0 measurementClient = FirebaseAnalytics.getInstance(adapter.middleTracker.context).a;
        measurementClient.b(new C0(measurementClient, null, null, track.eventName, track.bundle, false, true));
    }
}

/*
 * Function0 that sends the modals view-tracking event for an activity with the stored event data
 * and experiments. When the activity has an intent, it also attaches what n.a's method a returns
 * for the intent's data URI. Code 0 and every other code run identical steps.
 */
package com.quanerex.android.modalsengine.utils;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.melidata.utils.n;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityIntentTracker implements Function0 {
    public final int method;
    public final FragmentActivity activity;
    /**
     * Passed on as is; ModalTracker replaces a null map with an empty one and attaches nothing.
     */
    public final HashMap eventData;
    public final HashMap experiments;

    public ActivityIntentTracker(FragmentActivity fragmentActivity, HashMap hashMap, HashMap hashMap2, int i) {
        this.method = i;
        this.activity = fragmentActivity;
        this.eventData = hashMap;
        this.experiments = hashMap2;
    }

    @Override
    public Object invoke() {
        switch (this.method) {
            case 0:
                ModalDismissTracker modalDismissTracker = ModalDismissTracker.INSTANCE;
                FragmentActivity fragmentActivity = this.activity;
                HashMap<String, Object> hashMap = this.eventData;
                HashMap<String, String> hashMap2 = this.experiments;
                // Stays null when the activity has no intent, so no fragment data is attached to
                // the event.
                String deeplink = null;
                if (fragmentActivity.getIntent() != null) {
                    n.a companion = n.a;
                    Uri data = fragmentActivity.getIntent().getData();
                    companion.getClass();
                    // The intent's data URI may itself be null, and whatever a returns for it is
                    // passed through unchanged.
                    deeplink = companion.a(data);
                }
                // Sends a view event at the bare modals engine path, not a named event like
                // dismiss.
                ModalTracker.trackModalsEvent(hashMap, hashMap2, deeplink);
                return Unit.INSTANCE;
            default:
                ModalDismissTracker modalDismissTracker2 = ModalDismissTracker.INSTANCE;
                FragmentActivity fragmentActivity2 = this.activity;
                HashMap<String, Object> hashMap3 = this.eventData;
                HashMap<String, String> hashMap4 = this.experiments;
                String deeplink2 = null;
                if (fragmentActivity2.getIntent() != null) {
                    n.a companion2 = n.a;
                    Uri data2 = fragmentActivity2.getIntent().getData();
                    companion2.getClass();
                    deeplink2 = companion2.a(data2);
                }
                ModalTracker.trackModalsEvent(hashMap3, hashMap4, deeplink2);
                return Unit.INSTANCE;
        }
    }
}

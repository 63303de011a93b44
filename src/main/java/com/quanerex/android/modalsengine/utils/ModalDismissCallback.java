/*
 * Full-modal builder callback that records a dismiss event for an activity with the stored event
 * data, experiments and origin label, then returns true. Code 0 and every other code behave the
 * same.
 */
package com.quanerex.android.modalsengine.utils;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class ModalDismissCallback implements com.quanerex.android.andesui.modal.full.builder.e {
    public final int method;
    public final FragmentActivity activity;
    public final HashMap eventData;
    public final HashMap experiments;
    /**
     * When non-null, it is written into the event data under the key "from".
     */
    public final String from;

    public ModalDismissCallback(FragmentActivity fragmentActivity, HashMap hashMap, HashMap hashMap2, String str, int i) {
        this.method = i;
        this.activity = fragmentActivity;
        this.eventData = hashMap;
        this.experiments = hashMap2;
        this.from = str;
    }

    @Override
    public boolean a() {
        switch (this.method) {
            case 0:
                ModalDismissTracker.INSTANCE.getClass();
                // When eventData is non-null, the tracker writes "from" into this same map, so the
                // key persists after the call, and later calls overwrite it.
                ModalDismissTracker.trackDismiss(activity, eventData, experiments, from);
                return true;
            default:
                ModalDismissTracker.INSTANCE.getClass();
                ModalDismissTracker.trackDismiss(activity, eventData, experiments, from);
                return true;
        }
    }
}

/*
 * Supplies a query parameter taken from the data URI of the activity's launching intent, choosing
 * the parameter by classId: 0 reads "flow_id" and any other value reads "journey-id". A missing
 * data URI and a missing parameter both give the string "unknown", so each call returns a non-null
 * String.
 */
package com.quanerex.android.da_management.commons.cardform;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class IntentQueryParamSupplier implements Function0 {
    public final int classId;
    public final CardRegistrationActivity activity;

    @Override
    public final Object invoke() {
        Uri uri;
        switch (this.classId) {
            case 0:
                int i = CardRegistrationActivity.COMPANION;
                uri = this.activity.getIntent().getData();
                if (uri != null) {
                    String query = uri.getQueryParameter("flow_id");
                    return query != null ? query : "unknown";
                }
                return "unknown";
            default:
                int i2 = CardRegistrationActivity.COMPANION;
                uri = this.activity.getIntent().getData();
                if (uri != null) {
                    String query = uri.getQueryParameter("journey-id");
                    return query != null ? query : "unknown";
                }
                return "unknown";
        }
    }

    /**
     * Only classId 0 is treated specially; every other integer, negative ones included, takes the
     * "journey-id" branch.
     */
    public IntentQueryParamSupplier(CardRegistrationActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }
}

/*
 * Activity behaviour that, when its screen is created, sends an authenticated user into the
 * required-actions flow whenever RequiredActionsUtils says so, handing over the host activity's
 * intent and finishing the host. It is Parcelable, and CREATOR rebuilds it through the Parcel
 * constructor so it can be saved and restored with its host.
 */
package com.mercadopago.sdk.requiredactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.mercadopago.sdk.requiredactions.util.RequiredActionsUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public final class RequiredActionsBehaviour extends Behaviour {

    /**
     * Parcelable factory; fromParcel and createArray are helpers that createFromParcel and
     * newArray delegate to.
     */
    public static final Parcelable.Creator<RequiredActionsBehaviour> CREATOR = new Parcelable.Creator<RequiredActionsBehaviour>() {
        @Override
        public RequiredActionsBehaviour createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        public RequiredActionsBehaviour fromParcel(Parcel source) {
            return new RequiredActionsBehaviour(source);
        }

        @Override
        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "It is not necessary to force initialize arr")
        public RequiredActionsBehaviour[] newArray(int size) {
            return createArray(size);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "It is not necessary to force initialize arr")
        public RequiredActionsBehaviour[] createArray(int size) {
            return new RequiredActionsBehaviour[size];
        }
    };

    public RequiredActionsBehaviour() {
        super();
    }

    RequiredActionsBehaviour(Parcel source) {
        super(source);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context context = getContext();
        // A session and a non-null context are both needed before shouldShowRequiredActions is
        // consulted; a behaviour without a context does nothing.
        if (AuthSession.isAuthenticated() && context != null && RequiredActionsUtils.shouldShowRequiredActions(context)) {
            final Activity activity = getActivity();
            if (activity != null) {
                RequiredActionsUtils.startRequiredActionsActivity(context, activity.getIntent());
                // Finishing the host removes it from the back stack, so leaving the
                // required-actions screen does not return to it.
                activity.finish();
            }
        }
    }
}

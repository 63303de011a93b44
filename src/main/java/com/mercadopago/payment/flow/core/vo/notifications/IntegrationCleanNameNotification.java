/*
 * Handles a push notification that, when its silent action runs, clears the stored device profile
 * id and the clean-name-pending flag. It does so only when a session is logged in and the
 * session's device profile id equals the one the notification carried. The id is read from the
 * Bundle and can be written to and read from a Parcel.
 */
package com.mercadopago.payment.flow.core.vo.notifications;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;

public class IntegrationCleanNameNotification extends AbstractNotification implements SilentActionNotification {

    String deviceProfileId;

    public IntegrationCleanNameNotification(final Bundle bundle) {
        super(bundle);
        // If the Bundle has no "device_profile_id" key, the default "" is used, so the equals call
        // in executeSilentAction does not receive null on this path.
        deviceProfileId = bundle.getString("device_profile_id", "");
    }

    /**
     * Opening the notification has no effect, and all of its work happens in executeSilentAction.
     */
    @Override
    public void onNotificationOpen(final Context context) {
    }

    @Override
    public void executeSilentAction(final Context context) {
        // Both conditions must hold, so a notification for another profile, or one that arrives
        // while no one is logged in, leaves preferences untouched.
        if(AuthSession.isLoggedIn() && deviceProfileId.equals(AuthSession.getDeviceProfileId())) {
            // The cast to String makes Java pick the String overload of setDeviceProfileId for a
            // null argument.
            FlowPreferences.setDeviceProfileId(context, (String) null);
            FlowPreferences.setCleanNamePending(context, false);
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(deviceProfileId);
    }

    protected IntegrationCleanNameNotification(final Parcel in) {
        super(in);
        // This reads the single string that writeToParcel writes.
        deviceProfileId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<IntegrationCleanNameNotification> CREATOR = new Parcelable.Creator<IntegrationCleanNameNotification>() {
        @Override
        public IntegrationCleanNameNotification createFromParcel(final Parcel source) {
            return new IntegrationCleanNameNotification(source);
        }

        @Override
        public IntegrationCleanNameNotification[] newArray(final int size) {
            return new IntegrationCleanNameNotification[size];
        }
    };

}

/*
 * Builds a deep-link notification from a push Bundle, storing two thumbnail strings and, when
 * present, recording the notification type as an extra tracking value through the superclass.
 * Instances rebuilt from a Parcel through CREATOR go only through the superclass constructor, so
 * thumbnailId and thumbnailUserName stay null on that path.
 */
package com.mercadopago.notification.deeplink;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.notifications.types.DeepLinkingNotification;

public class MPDeeplinkNotification extends DeepLinkingNotification {

    private String thumbnailId;
    private String thumbnailUserName;

    public MPDeeplinkNotification(final Bundle bundle) {
        super(bundle);
        thumbnailId = bundle.getString("thumbnail_user_id");
        thumbnailUserName = bundle.getString("thumbnail_user_name");

        // A missing key makes Bundle.getString return null, and then no extra track is added.
        String type = bundle.getString("notification_type");
        if (type != null) {
            addExtraTrack("notification_type", type);
        }
    }

    @Override
    public Bitmap getThumbnail(final Context context) {
        return super.getThumbnail(context);
    }

    public static final Parcelable.Creator<MPDeeplinkNotification> CREATOR = new Parcelable.Creator<MPDeeplinkNotification>() {
        @Override
        public MPDeeplinkNotification createFromParcel(Parcel in) {
            return new MPDeeplinkNotification(in);
        }

        @Override
        public MPDeeplinkNotification[] newArray(int size) {
            return new MPDeeplinkNotification[size];
        }
    };

    public MPDeeplinkNotification(Parcel in) {
        super(in);
    }
}

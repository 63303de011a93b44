/*
 * Deep-link push notification that adds an avatar thumbnail. The Bundle constructor reads a
 * thumbnail user id, a user name and an image URL from the extras, and it records
 * notification_type as an extra tracking value. getThumbnail then builds the bitmap either from
 * that URL or from the contact avatar for the user id. The Parcel constructor and CREATOR let the
 * parent class recreate the object from a parcel.
 */
package com.mercadopago.mpactivities.dto;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.notifications.types.DeepLinkingNotification;
import com.mercadopago.android.multiplayer.contacts.utils.ContactAvatar;
import com.mercadopago.design.image.loader.ImageLoader;
import com.mercadopago.mpactivities.R;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@KeepName
public class MPDeeplinkNotification extends DeepLinkingNotification {

    public static final Parcelable.Creator<MPDeeplinkNotification> CREATOR =
        new Parcelable.Creator<MPDeeplinkNotification>() {
            @Override
            public MPDeeplinkNotification createFromParcel(Parcel source) {
                return new MPDeeplinkNotification(source);
            }

            @Override
            @SuppressFBWarnings(justification = "We want it as it is", value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
            public MPDeeplinkNotification[] newArray(int size) {
                return new MPDeeplinkNotification[size];
            }
        };

    private static final String NOTIFICATION_THUMBNAIL_USER_ID = "thumbnail_user_id";
    private static final String NOTIFICATION_THUMBNAIL_USER_NAME = "thumbnail_user_name";

    private String thumbnailId;
    private String thumbnailUserName;
    private String thumbnail;

    public MPDeeplinkNotification(final Bundle extras) {
        super(extras);
        thumbnailId = extras.getString(NOTIFICATION_THUMBNAIL_USER_ID);
        thumbnailUserName = extras.getString(NOTIFICATION_THUMBNAIL_USER_NAME);
        thumbnail = extras.getString("thumbnail");

        final String notificationType = extras.getString("notification_type");
        if (notificationType != null) {
            // Added only when the key is present, so notifications without it get no tracking
            // entry.
            this.addExtraTrack("notification_type", notificationType);
        }

    }

    protected MPDeeplinkNotification(final Parcel in) {
        super(in);
    }

    @Override
    public Bitmap getThumbnail(final Context context) {
        // With no user id, the image URL is loaded directly. Otherwise the id must be a decimal
        // number, because Long.parseLong throws NumberFormatException for text such as "abc". The
        // avatar uses the stored name as its default and the no-photo drawable as its placeholder.
        if (thumbnailId == null) {
            return new ImageLoader.Builder(context)
                .withUrl(thumbnail)
                .build().getBitmap();
        } else {
            final long userId = Long.parseLong(thumbnailId);
            return ContactAvatar.with(context)
                .withPlaceholder(R.drawable.avatar_nophoto_76)
                .withUserId(userId)
                .withDefaultName(thumbnailUserName)
                .get();
        }
    }
}

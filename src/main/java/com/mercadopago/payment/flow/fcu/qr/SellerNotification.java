/*
 * Deep-link notification for seller QR payment events that carries the payload's
 * external_reference and can be muted for the whole process. The hide flag is static, so
 * hideNotification and showNotification affect every instance at once. While the flag is set,
 * shouldNotify returns false for notifications whose id matches the seller QR payment-received
 * pattern. In every other case it defers to the parent class.
 */
package com.mercadopago.payment.flow.fcu.qr;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.notifications.types.DeepLinkingNotification;

public class SellerNotification extends DeepLinkingNotification {

    private static final String NOTIFICATION_EXTERNAL_REFERENCE = "external_reference";
    /**
     * Used with String.matches, so the whole id must start with this prefix; the trailing lazy
     * wildcard still spans the rest of the id.
     */
    private static final String REGEX = "seller-qr_payment_received-.*?";

    public static final Parcelable.Creator<SellerNotification> CREATOR =
        new Parcelable.Creator<SellerNotification>() {
            @Override
            public SellerNotification createFromParcel(Parcel source) {
                return new SellerNotification(source);
            }

            @Override
            public SellerNotification[] newArray(int size) {
                return new SellerNotification[size];
            }
        };
    /**
     * Shared by all instances and starts false, so notifications show until hideNotification is
     * called.
     */
    private static boolean shouldHide = false;
    private String externalReference;

    public SellerNotification(Bundle data) {
        super(data);
        externalReference = data.getString(NOTIFICATION_EXTERNAL_REFERENCE);
    }

    public static void hideNotification() {
        shouldHide = true;
    }

    public static void showNotification() {
        shouldHide = false;
    }

    public String getExternalReference() {
        return externalReference;
    }

    @Override
    public boolean shouldNotify(Context context) {
        String notificationKey = getNotificationId();
        if (notificationKey.matches(REGEX) && shouldHide) {
            return false;
        }
        return super.shouldNotify(context);
    }

    public SellerNotification(Parcel source) {
        super(source);
    }
}

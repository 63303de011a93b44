/*
 * A deep-linking notification that can be suppressed through one static flag. When
 * hideNotification() has been called, any notification whose id fully matches the
 * QR-payment-received pattern is not shown, and all other cases defer to the parent. The flag is
 * static, so it applies to every instance in the process until showNotification() resets it.
 */
package com.mercadopago.payment.flow.core.vo.notifications;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.notifications.types.DeepLinkingNotification;

public class SellerNotification extends DeepLinkingNotification {

    /**
     * String.matches requires the whole id to match. For example, "seller-qr_payment_received-42"
     * matches, but "x-seller-qr_payment_received-42" does not.
     */
    private static final String REGEX = "seller-qr_payment_received-.*?";
    private static final String NOTIFICATION_EXTERNAL_REFERENCE = "external_reference";
    private static boolean shouldHide;

    private String externalReference;

    public SellerNotification(final Bundle bundle) {
        super(bundle);
        // Bundle.getString with one argument returns null when the key is missing.
        externalReference = bundle.getString(NOTIFICATION_EXTERNAL_REFERENCE);
    }

    protected SellerNotification(final Parcel in) {
        super(in);
    }

    public String getExternalReference() {
        return externalReference;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldNotify(final Context context) {
        // The notification is suppressed only when the id matches and hiding is on; otherwise the
        // parent's decision stands.
        if (getNotificationId().matches(REGEX) && shouldHide) {
            return false;
        } else {
            return super.shouldNotify(context);
        }
    }

    /**
     * This affects all SellerNotification instances, including ones already created.
     */
    public static void hideNotification() {
        shouldHide = true;
    }

    public static void showNotification() {
        shouldHide = false;
    }

    public static final Parcelable.Creator<SellerNotification> CREATOR = new Parcelable.Creator<SellerNotification>() {
        @Override
        public SellerNotification createFromParcel(final Parcel source) {
            return new SellerNotification(source);
        }

        @Override
        public SellerNotification[] newArray(final int size) {
            return new SellerNotification[size];
        }
    };
}

/*
 * Builds payment data from a notification bundle and, when the bundle's device name matches the
 * one stored in preferences, silently opens the payment flow screen in a fresh task with that
 * data. Payment data and device name also round-trip through a Parcel via the protected
 * constructor and CREATOR.
 */
package com.mercadopago.payment.flow.core.vo.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.notifications.types.AbstractNotification;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import timber.log.Timber;

public class IntegrationNewPaymentNotification extends AbstractNotification implements SilentActionNotification {

    private PaymentData paymentData;
    private String deviceName;

    public IntegrationNewPaymentNotification(final Bundle bundle) {
        super(bundle);
        paymentData = PaymentDataExtractor.extract(bundle);
        // Marks the extracted payment so the flow it starts disables back navigation, and sets its
        // source to 3.
        paymentData.setDisableBackButton(true);
        paymentData.setSource(3);
        // The empty default keeps deviceName non-null for the equals call in executeSilentAction.
        deviceName = bundle.getString("device_name", "");
    }

    @Override
    public boolean isSilent() {
        return true;
    }

    @Override
    public void onNotificationOpen(final Context context) {
    }

    @Override
    public void executeSilentAction(final Context context) {
        // Only a device whose stored name equals the payload's device name acts; every other
        // device ignores the message.
        if (paymentData != null && deviceName.equals(FlowPreferences.getDeviceName(context))) {
            Timber.d("GCM Message json payload: %s", paymentData);
            final Intent intent = FlowNavigator.getInstance().createIntent(context, 99);
            // NEW_TASK lets startActivity run from a non-activity context, and CLEAR_TASK with it
            // removes any existing task so the flow opens alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtras(paymentData.toBundle());
            context.startActivity(intent);
        }
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    /**
     * Fields must be read in the same order writeToParcel writes them, payment data first, then
     * device name.
     */
    protected IntegrationNewPaymentNotification(final Parcel in) {
        super(in);
        this.paymentData = in.readParcelable(PaymentData.class.getClassLoader());
        this.deviceName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.paymentData, flags);
        dest.writeString(this.deviceName);
    }

    public static final Parcelable.Creator<IntegrationNewPaymentNotification> CREATOR = new Parcelable.Creator<IntegrationNewPaymentNotification>() {
        @Override
        public IntegrationNewPaymentNotification createFromParcel(final Parcel source) {
            return new IntegrationNewPaymentNotification(source);
        }

        @Override
        public IntegrationNewPaymentNotification[] newArray(final int size) {
            return new IntegrationNewPaymentNotification[size];
        }
    };

}

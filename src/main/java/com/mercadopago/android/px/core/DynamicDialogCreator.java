package com.mercadopago.android.px.core;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;

import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.util.Collections;
import java.util.List;

/**
 * Creates a dialog the checkout shows at a given place of its flow (see
 * DynamicDialogConfiguration.DialogLocation) or for a charge rule's detail. Parcelable, so it
 * survives the checkout screens being recreated.
 */
public interface DynamicDialogCreator extends Parcelable {

    /**
     * Whether the dialog is shown for this checkout state.
     */
    boolean shouldShowDialog(Context context, CheckoutData checkoutData);

    /**
     * Builds the dialog for this checkout state.
     */
    DialogFragment create(Context context, CheckoutData checkoutData);

    /**
     * What the checkout knows when it asks for the dialog: the preference being paid and the
     * payment data chosen so far.
     */
    final class CheckoutData {
        public final CheckoutPreference checkoutPreference;
        public final List<?> paymentDataList;

        public CheckoutData(final CheckoutPreference checkoutPreference, final List<?> paymentDataList) {
            this.checkoutPreference = checkoutPreference;
            this.paymentDataList = paymentDataList == null ? Collections.emptyList() : paymentDataList;
        }
    }
}

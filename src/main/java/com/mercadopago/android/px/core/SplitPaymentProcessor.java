package com.mercadopago.android.px.core;

import android.os.Parcelable;

import com.mercadopago.android.px.preferences.CheckoutPreference;

/**
 * The integrator's payment processor the checkout hands the payment to. It travels inside the
 * payment configuration (Parcelable, so the checkout screens can restore it) and tells the checkout
 * how long to wait for the payment, whether its own fragment is shown while paying and whether a
 * payment may be split between two payment methods.
 * <p>
 * Only the members the callers in this tree use are declared. The payment start and the fragment
 * factory take the checkout's processor data and payment listener, which are not in this tree yet.
 */
public interface SplitPaymentProcessor extends Parcelable {

    /**
     * Milliseconds the checkout waits for the payment of this preference before giving up.
     */
    int getPaymentTimeout(CheckoutPreference checkoutPreference);

    /**
     * Whether the processor's fragment is shown while the payment runs.
     */
    boolean shouldShowFragmentOnPayment(CheckoutPreference checkoutPreference);

    /**
     * Whether the payment may be split between two payment methods for this preference.
     */
    boolean supportsSplitPayment(CheckoutPreference checkoutPreference);

    /**
     * Whether the payment starts without the user's confirmation; by default the user confirms.
     */
    default boolean shouldSkipUserConfirmation() {
        return false;
    }
}

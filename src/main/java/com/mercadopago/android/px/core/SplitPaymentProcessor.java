package com.mercadopago.android.px.core;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.mercadopago.android.px.model.PaymentData;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.util.List;
import java.util.Map;

/**
 * The integrator's payment processor the checkout hands the payment to. It travels inside the
 * payment configuration (Parcelable, so the checkout screens can restore it) and tells the checkout
 * how long to wait for the payment, whether its own fragment is shown while paying and whether a
 * payment may be split between two payment methods.
 * <p>
 * Only the members the callers in this tree use are declared.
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

    /**
     * Starts the payment of the data the user confirmed; the outcome goes to the listener.
     */
    void startPayment(Context context, a processorData, l paymentListener);

    /**
     * The fragment shown while the payment runs, or null when none is shown.
     */
    Fragment getFragment(a processorData, Context context);

    /**
     * What the checkout hands the processor: the payment data of each method (a), the
     * preference (b), the security type of the confirmation (c), the reauthentication ids (e),
     * the validation program id (f) and the dynamic payment params (g).
     */
    final class a {
        public final List<PaymentData> a;
        public final CheckoutPreference b;
        public final String c;
        public final Reauth e;
        public final String f;
        public final Map<String, Object> g;

        public a(final List<PaymentData> a, final CheckoutPreference b, final String c, final Reauth e,
            final String f, final Map<String, Object> g) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.e = e;
            this.f = f;
            this.g = g;
        }
    }

    /**
     * The reauthentication the user passed before paying: its operation id (b) and token (c);
     * both null when none was asked.
     */
    final class Reauth {
        public final String b;
        public final String c;

        public Reauth(final String b, final String c) {
            this.b = b;
            this.c = c;
        }
    }
}

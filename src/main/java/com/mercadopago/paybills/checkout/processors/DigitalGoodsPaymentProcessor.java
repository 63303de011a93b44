/*
 * Implements the checkout's PaymentProcessor contract for digital goods with fixed answers: it
 * supplies no fragment and no bundle, says the fragment is not shown during payment, and reports a
 * payment timeout of 30000.
 */
package com.mercadopago.paybills.checkout.processors;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mercadopago.android.px.core.PaymentProcessor;

public class DigitalGoodsPaymentProcessor implements PaymentProcessor {

    @Override
    public Fragment getFragment(final PaymentProcessor.a_2 checkoutInitModel, final Context context) {
        // No fragment is built, which matches shouldShowFragmentOnPayment answering false below.
        return null;
    }

    @Override
    public Bundle getFragmentBundle(final PaymentProcessor.a_2 checkoutInitModel, final Context context) {
        return null;
    }

    @Override
    public int getPaymentTimeout() {
        // Fixed value, the same as in BillPaymentsPaymentProcessor; its unit is set by the
        // PaymentProcessor contract.
        return 30000;
    }

    @Override
    public boolean shouldShowFragmentOnPayment() {
        return false;
    }

    @Override
    public void startPayment(final PaymentProcessor.a_2 initModel, final Context context,
        final PaymentProcessor.b_2 listener) {
    }
}

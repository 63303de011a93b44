/*
 * Keeps one eagerly built instance and a static, assignable CheckoutListener slot that is null
 * until set.
 */
package com.quanerex.android.discounts.payers.checkout.processor;

import com.quanerex.android.discounts.payers.checkout.listeners.CheckoutListener;

public final class ProcessorListenerHolder {

    public static final ProcessorListenerHolder instance = new ProcessorListenerHolder();

    public static CheckoutListener listener;

    private ProcessorListenerHolder() {
    }

}

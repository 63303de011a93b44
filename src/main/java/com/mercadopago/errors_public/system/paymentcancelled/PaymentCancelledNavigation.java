/*
 * A navigation entry titled "payment_cancelled_feedback" whose action is a FormAdapterFactory
 * built with 19.
 */
package com.mercadopago.errors_public.system.paymentcancelled;

import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory;
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;

import kotlin.jvm.functions.Function0;

public final class PaymentCancelledNavigation implements NavigationEntry {
    @Override // com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
    public final String getTitle() {
        return "payment_cancelled_feedback";
    }

    @Override // com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
    public final Function0 getAction() {
        // Builds a new factory on each call, so callers do not share one action instance.
        return new FormAdapterFactory(19);
    }
}

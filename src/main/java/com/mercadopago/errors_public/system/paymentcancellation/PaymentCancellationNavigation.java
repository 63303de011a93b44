/*
 * A navigation entry titled "payment_cancellation" whose action is a FormAdapterFactory built with
 * 18.
 */
package com.mercadopago.errors_public.system.paymentcancellation;

import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory;
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;

import kotlin.jvm.functions.Function0;

public final class PaymentCancellationNavigation implements NavigationEntry {
    @Override // com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
    public final String getTitle() {
        return "payment_cancellation";
    }

    @Override // com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
    public final Function0 getAction() {
        // Builds a new factory on each call, so callers do not share one action instance.
        return new FormAdapterFactory(18);
    }
}

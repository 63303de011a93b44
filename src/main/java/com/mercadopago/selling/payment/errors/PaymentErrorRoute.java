/*
 * Navigation entry titled "payment_error". Every call to getAction builds a new
 * IndexedComponentFactory with argument 3 and returns it as the entry's Function0 action.
 */
package com.mercadopago.selling.payment.errors;

import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PaymentErrorRoute implements NavigationEntry {

    @Override
    @NotNull
    public final Function0 getAction() {

        // A fresh factory is created on every call, so callers never share one factory object.
        return new IndexedComponentFactory(3);
    }

    @Override
    @NotNull
    public final String getTitle() {
        return "payment_error";
    }
}

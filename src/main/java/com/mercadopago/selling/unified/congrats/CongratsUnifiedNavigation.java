/*
 * Navigation entry titled "congrats_unified"; each getAction call returns a new ProviderFunction
 * created with index 25, so callers get a fresh action object every time.
 */
package com.mercadopago.selling.unified.congrats;

import androidx.annotation.NonNull;

import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;
import com.mercadopago.selling.qr.di.ProviderFunction;

import kotlin.jvm.functions.Function0;

public final class CongratsUnifiedNavigation implements NavigationEntry {
    @NonNull
    @Override
    public String getTitle() {
        return "congrats_unified";
    }

    @NonNull
    @Override
    public Function0 getAction() {
        // The shared provider picks its function by index.
        return new ProviderFunction(25);
    }
}

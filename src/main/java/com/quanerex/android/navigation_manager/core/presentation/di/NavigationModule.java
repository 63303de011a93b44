/*
 * Holds one shared instance and a mutable static NavigationContainer field, which is null until
 * some code assigns it.
 */
package com.quanerex.android.navigation_manager.core.presentation.di;

import com.mercadopago.wallet.navigation.config.di.NavigationContainer;

import org.jetbrains.annotations.NotNull;

public final class NavigationModule {
    @NotNull
    public static final NavigationModule INSTANCE = new NavigationModule();

    public static NavigationContainer navigationContainer;

    private NavigationModule() {
    }
}

/*
 * Keeps the main navigation container in a static field that other code sets and reads.
 */
package com.mercadopago.wallet.navigation.main.presentation.di;

import com.mercadopago.wallet.navigation.main.di.MainNavigationContainer;

public final class MainDiHolder {
    public static MainNavigationContainer mainDi;
    public static final MainDiHolder instance = new MainDiHolder();

    private MainDiHolder() {}
}

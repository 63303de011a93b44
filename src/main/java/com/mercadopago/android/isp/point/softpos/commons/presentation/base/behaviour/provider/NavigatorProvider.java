/*
 * Provides one eagerly created shared instance; class initialization also constructs a
 * HomeNavigator without storing it.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.behaviour.provider;

import com.mercadopago.android.isp.point.softpos.commons.presentation.base.behaviour.provider.homenavigator.HomeNavigator;

public final class NavigatorProvider {

    /**
     * The shared instance.
     */
    public static final NavigatorProvider instance = new NavigatorProvider();

    static {
        new HomeNavigator();
    }

    /**
     * Private, so instance stays the only object.
     */
    private NavigatorProvider() {
    }
}

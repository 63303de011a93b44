/*
 * Enumerates two navigation kinds, deeplink and callback, with a static companion instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain;

public enum NavigationType {
    DEEPLINK,
    CALLBACK;
    
    public static final NavigationTypeCompanion Companion = new NavigationTypeCompanion(null);
}

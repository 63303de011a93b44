/*
 * Stateless search event singleton; the private constructor leaves INSTANCE as the one instance,
 * so identity checks suffice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

public final class SearchBackEvent implements SearchEvent2 {

    public static final SearchBackEvent INSTANCE = new SearchBackEvent();

    private SearchBackEvent() {
        // private constructor for singleton
    }
}

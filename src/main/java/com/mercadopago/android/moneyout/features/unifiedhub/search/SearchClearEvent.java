/*
 * Stateless search event singleton; the private constructor leaves INSTANCE as the one instance,
 * so identity checks suffice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

public final class SearchClearEvent implements SearchEvent2 {

    public static final SearchClearEvent INSTANCE = new SearchClearEvent();

    private SearchClearEvent() {
        // private constructor for singleton
    }
}

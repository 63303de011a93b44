package com.mercadopago.android.moneyout.features.unifiedhub.search;

/**
 * Stateless submit event. INSTANCE is the only object that can exist.
 */
public final class SearchSubmitEvent implements SearchEvent2 {

    public static final SearchSubmitEvent INSTANCE = new SearchSubmitEvent();

    private SearchSubmitEvent() {
        // private constructor for singleton
    }
}

/*
 * Stateless search state singleton; the private constructor leaves INSTANCE as the one instance,
 * so identity checks suffice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

public final class SearchIdleState implements SearchState {

    public static final SearchIdleState INSTANCE = new SearchIdleState();

    private SearchIdleState() {
        // private constructor for singleton
    }
}

/*
 * Fills a table once, when the class loads, indexed by BankingBalanceVisibility ordinal: SHOWN
 * maps to 1 and HIDDEN to 2, and any other constant's slot stays 0. Each store catches
 * NoSuchFieldError, so a constant absent at run time leaves its slot 0 instead of failing class
 * loading.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton;

import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility;

/**
 * Maps BankingBalanceVisibility constants to switch case indexes.
 */
public abstract class BankingBalanceVisibilityMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$wallet$home$api$sections$banking$BankingBalanceVisibility;

    static {
        int[] map = new int[BankingBalanceVisibility.values().length];
        try {
            map[BankingBalanceVisibility.SHOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[BankingBalanceVisibility.HIDDEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$wallet$home$api$sections$banking$BankingBalanceVisibility = map;
    }
}

/*
 * Holds two groups, bank and holder, and each maps a string key to an inner map from a string key
 * to a CardInput.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.util.Map;

public class CardInputs {

    private Map<String, Map<String, CardInput>> bank;
    private Map<String, Map<String, CardInput>> holder;

    public final Map getBank() {
        return bank;
    }

    public final Map getHolder() {
        return holder;
    }
}

/*
 * Bank and holder card layouts, each a map from an outer key to a map of named CardInput entries.
 */
package com.mercadopago.withdraw.dto;

import java.util.Map;

public class Cards {

    private Map<String, Map<String, CardInput>> bank;

    private Map<String, Map<String, CardInput>> holder;

    public Map<String, Map<String, CardInput>> getBank() {
        return bank;
    }

    public Map<String, Map<String, CardInput>> getHolder() {
        return holder;
    }
}

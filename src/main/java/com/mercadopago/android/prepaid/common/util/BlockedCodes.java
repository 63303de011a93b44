/*
 * Holds one shared list that is created empty when the class loads and that callers can modify.
 */
package com.mercadopago.android.prepaid.common.util;

import java.util.ArrayList;

public final class BlockedCodes {

    public static final ArrayList<Object> blockedCodes;

    private BlockedCodes() {}

    static {
        blockedCodes = new ArrayList<>();
    }
}

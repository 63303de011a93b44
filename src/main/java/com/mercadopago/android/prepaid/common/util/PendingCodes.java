/*
 * Holds one public list that is created empty when the class loads and is shared by all callers.
 */
package com.mercadopago.android.prepaid.common.util;

import java.util.ArrayList;

public final class PendingCodes {

    public static final ArrayList<Object> items;

    private PendingCodes() {}

    static {
        items = new ArrayList<>();
    }
}

/*
 * Holds one public list that is created empty when the class loads and is shared by all callers.
 */
package com.mercadopago.android.prepaid.common.util;

import java.util.ArrayList;

public final class ReservedCodes {

    public static final ArrayList<Object> entries;

    private ReservedCodes() {}

    static {
        entries = new ArrayList<>();
    }
}

/*
 * Keeps a public modifiable list of four three-character code strings, which are added in a fixed
 * order when the class loads.
 */
package com.mercadopago.android.prepaid.common.util;

import java.util.ArrayList;

public final class ShortCodes {

    public static final ArrayList<String> shortCodes;

    private ShortCodes() {}

    static {
        shortCodes = new ArrayList<>();
        shortCodes.add("060");
        shortCodes.add("065");
        shortCodes.add("068");
        shortCodes.add("911");
    }
}

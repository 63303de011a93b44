/*
 * Holds the integer resource id of the form menu as a static field.
 */
package com.mercadopago.android.transfersdiscovery.core;

public final class MenuIds {

    public static int form_menu = 2131689502;

    private MenuIds() {
    }
}

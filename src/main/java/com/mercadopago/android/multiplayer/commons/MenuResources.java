/*
 * Holds two named menu identifiers with consecutive values, 2131689532 and 2131689533.
 */
package com.mercadopago.android.multiplayer.commons;

public final class MenuResources {

    public static int moneytransfer_contact_list_menu = 2131689532;
    public static int moneytransfer_menu = 2131689533;

    private MenuResources() {}
}

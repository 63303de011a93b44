/*
 * Holds a single menu-named integer ID behind a private constructor.
 */
package com.mercadopago.android.digital_accounts_components;

public final class MenuResources {

    private MenuResources() {}
    
    public static int da_components_receipt_menu = 2131689491;
}

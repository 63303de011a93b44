/*
 * Collects integer string-resource IDs as static fields in a class whose private constructor keeps
 * it from being instantiated. The fields are not final, so code elsewhere can reassign them.
 */
package com.quanerex.android.webkitextensions.mp;

public final class WebkitExtensionsMpStrings {

    public static int contacts_default_title = 2131953756;

    public static int contacts_default_description = 2131953755;

    public static int mercadopago_scheme = 2131955946;

    public static int title_activity_my_detail_money_legacy = 2131958637;

    public static int title_activity_pix_legacy = 2131958642;

    private WebkitExtensionsMpStrings() {
    }
}

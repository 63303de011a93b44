/*
 * Holds the integer resource ids of the feature's views, such as the form, error and loading
 * containers and the toolbar, as static fields.
 */
package com.mercadopago.android.transfersdiscovery.core;

public final class ViewIds {

    public static int error_container = 2131432985;

    public static int form_container = 2131433475;

    public static int loading_container = 2131435497;

    public static int recycler_view_form_body = 2131438654;

    public static int recycler_view_form_footer = 2131438655;

    public static int toolbar = 2131440868;

    private ViewIds() {
    }
}

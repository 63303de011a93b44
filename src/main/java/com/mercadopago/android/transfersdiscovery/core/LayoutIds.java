/*
 * Gathers the integer resource ids of the feature's layouts as static fields so code can refer to
 * each layout by name.
 */
package com.mercadopago.android.transfersdiscovery.core;

public final class LayoutIds {

    public static int transfersdiscovery_core_form_activity = 2131629097;

    public static int transfersdiscovery_core_item_autocomplete = 2131629098;

    public static int transfersdiscovery_core_item_button = 2131629099;

    public static int transfersdiscovery_core_item_dropdown = 2131629100;

    public static int transfersdiscovery_core_item_text_field = 2131629101;

    public static int transfersdiscovery_core_item_title = 2131629102;

    /**
     * The private constructor keeps the class a pure holder of ids that is never instantiated.
     */
    private LayoutIds() {
    }
}

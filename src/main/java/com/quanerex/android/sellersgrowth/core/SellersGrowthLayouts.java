/*
 * Holds int layout ids as static fields. The fields are not final, so any code can reassign them,
 * and nothing creates an instance.
 */
package com.quanerex.android.sellersgrowth.core;

/**
 * Layout resources of the sellers growth library.
 */
public final class SellersGrowthLayouts {

    private SellersGrowthLayouts() {
    }

    public static int sellers_growth_activity_barcode_scanner = 2131628939;

    public static int sellers_growth_activity_sellers_growth = 2131628940;

    public static int sellers_growth_activity_webkit_page = 2131628941;

    public static int sellers_growth_scanner_bottom_view = 2131628942;
}

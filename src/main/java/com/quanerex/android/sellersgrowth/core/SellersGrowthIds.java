/*
 * Holds int view ids as static fields. The fields are not final, so any code can reassign them.
 * The private constructor means the class is never instantiated.
 */
package com.quanerex.android.sellersgrowth.core;

/**
 * Resource ids of the sellers growth library.
 */
public final class SellersGrowthIds {

    private SellersGrowthIds() {
    }

    public static int button = 2131429855;

    public static int page_containter = 2131437081;

    public static int scanner_view = 2131439284;

    public static int webkit_page_container = 2131442017;

    public static int sellers_growthTextview2 = 2131439607;

    public static int sellers_growthTextview3 = 2131439608;

    public static int sellers_growthView2 = 2131439609;

    public static int sellers_growthView3 = 2131439610;

    public static int sellers_growthFramelayout = 2131439606;
}

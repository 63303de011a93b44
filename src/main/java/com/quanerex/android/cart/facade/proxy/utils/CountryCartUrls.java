/*
 * Maps each of twenty three-letter site ids to its cart endpoint URL in one static map, built when
 * the class loads with Kotlin's mapOf from to-pairs. Every value ends in the same path and differs
 * only by host, so a path change must touch all twenty entries. Lookups are exact and
 * case-sensitive: get("MLB") returns the MLB entry, while get("mlb") or an unlisted id returns
 * null, which callers must handle.
 */
package com.quanerex.android.cart.facade.proxy.utils;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CountryCartUrls {
    /**
     * Singleton reference; the map is static, so it can be read without this instance.
     */
    public static final CountryCartUrls INSTANCE = new CountryCartUrls();

    /**
     * Cart URL for each site id.
     */
    public static final Map<String, String> cartUrlsByCountry = MapsKt.mapOf(
            TuplesKt.to("MCO", "https://www.store-co.example/gz/cart/v2"),
            TuplesKt.to("MLA", "https://www.store-ar.example/gz/cart/v2"),
            TuplesKt.to("MLB", "https://www.store-br.example/gz/cart/v2"),
            TuplesKt.to("MLC", "https://www.store-cl.example/gz/cart/v2"),
            TuplesKt.to("MLM", "https://www.store-mx.example/gz/cart/v2"),
            TuplesKt.to("MCR", "https://www.store-cr.example/gz/cart/v2"),
            TuplesKt.to("MPE", "https://www.store-pe.example/gz/cart/v2"),
            TuplesKt.to("MEC", "https://www.store-ec.example/gz/cart/v2"),
            TuplesKt.to("MPA", "https://www.store-pa.example/gz/cart/v2"),
            TuplesKt.to("MRD", "https://www.store-do.example/gz/cart/v2"),
            TuplesKt.to("MLU", "https://www.store-uy.example/gz/cart/v2"),
            TuplesKt.to("MLV", "https://www.store-ve.example/gz/cart/v2"),
            TuplesKt.to("MBO", "https://www.store-bo.example/gz/cart/v2"),
            TuplesKt.to("MGT", "https://www.store-gt.example/gz/cart/v2"),
            TuplesKt.to("MPY", "https://www.store-py.example/gz/cart/v2"),
            TuplesKt.to("MHN", "https://www.store-hn.example/gz/cart/v2"),
            TuplesKt.to("MNI", "https://www.store-ni.example/gz/cart/v2"),
            TuplesKt.to("MSV", "https://www.store-sv.example/gz/cart/v2"),
            TuplesKt.to("MPR", "https://www.store-pr.example/gz/cart/v2"),
            TuplesKt.to("MCU", "https://www.store-cu.example/gz/cart/v2")
    );

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private CountryCartUrls() {
    }
}

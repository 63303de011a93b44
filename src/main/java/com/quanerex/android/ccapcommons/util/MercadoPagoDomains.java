/*
 * Keeps a fixed, read-only table from site codes to payment domain host names. Callers look up a
 * host by code.
 */
package com.quanerex.android.ccapcommons.util;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MercadoPagoDomains {

    private MercadoPagoDomains() {
    }

    /**
     * Singleton instance; the map itself is static and can be read without it.
     */
    public static final MercadoPagoDomains INSTANCE = new MercadoPagoDomains();

    /**
     * Keys are case-sensitive, so get with an unlisted code such as "mla" or "MPA" returns null
     * and callers must handle that; the map cannot be modified.
     */
    public static final Map<String, String> domainsByCountry = MapsKt.mapOf(
            TuplesKt.to("MLA", "payments-ar.example"),
            TuplesKt.to("MLB", "payments-br.example"),
            TuplesKt.to("MCO", "payments-co.example"),
            TuplesKt.to("MLC", "payments-cl.example"),
            TuplesKt.to("MLM", "payments-mx.example"),
            TuplesKt.to("MLU", "payments-uy.example"),
            TuplesKt.to("MLV", "payments-ve.example"),
            TuplesKt.to("MPE", "payments-pe.example"));
}

/*
 * Holds two fixed lookup tables from the same nine three-letter codes to host names, one for
 * payments hosts and one for marketplace hosts. Callers read the static maps directly, and the
 * private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.xprod.modules.webview.presentation.utils;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class WebviewDomainMappings {

    private WebviewDomainMappings() {
    }

    public static final WebviewDomainMappings INSTANCE = new WebviewDomainMappings();

    /**
     * Kotlin's mapOf keeps the entries in the order listed. get with a code that is not listed
     * returns null, so callers must handle an unknown code themselves.
     */
    public static final Map<String, String> MP_DOMAINS = MapsKt.mapOf(
            TuplesKt.to("MLA", "payments-ar.example"),
            TuplesKt.to("MLB", "payments-br.example"),
            TuplesKt.to("MLM", "payments-mx.example"),
            TuplesKt.to("MLV", "payments-ve.example"),
            TuplesKt.to("MCO", "payments-co.example"),
            TuplesKt.to("MLU", "payments-uy.example"),
            TuplesKt.to("MLC", "payments-cl.example"),
            TuplesKt.to("MPE", "payments-pe.example"),
            TuplesKt.to("MEC", "payments-ec.example")
    );

    public static final Map<String, String> ML_DOMAINS = MapsKt.mapOf(
            TuplesKt.to("MLA", "marketplace-ar.example"),
            TuplesKt.to("MLB", "marketplace-br.example"),
            TuplesKt.to("MLM", "marketplace-mx.example"),
            TuplesKt.to("MLV", "marketplace-ve.example"),
            TuplesKt.to("MCO", "marketplace-co.example"),
            TuplesKt.to("MLU", "marketplace-uy.example"),
            TuplesKt.to("MLC", "marketplace-cl.example"),
            TuplesKt.to("MPE", "marketplace-pe.example"),
            TuplesKt.to("MEC", "marketplace-ec.example")
    );
}

/*
 * Built once at class initialization: a map from sixteen three-letter site ids to site URLs, plus
 * a default URL equal to the MLA entry, so falling back to the default gives the same result as
 * looking up MLA.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Site URLs by site id, with Argentina's site as the default.
 */
public final class SiteDomains {
    public static final SiteDomains INSTANCE;
    public static final Map<String, String> domainsByCountry;
    /**
     * As a final String set from a literal, this is a compile-time constant copied into the code
     * that reads it, so changing it means that code must be recompiled too.
     */
    public static final String defaultDomain = "https://www.payments-ar.example";

    static {
        final SiteDomains siteDomains = new SiteDomains();
        INSTANCE = siteDomains;
        // Keys are case-sensitive strings, so "mla" finds nothing; all sixteen keys are distinct.
        domainsByCountry = MapsKt.mapOf(TuplesKt.to("MLC", "https://www.payments-cl.example"), TuplesKt.to("MCR", "https://www.payments-cr.example"), TuplesKt.to("MLB", "https://www.payments-br.example"), TuplesKt.to("MGT", "https://www.payments-gt.example"), TuplesKt.to("MEC", "https://www.payments-ec.example"), TuplesKt.to("MHN", "https://www.payments-hn.example"), TuplesKt.to("MPE", "https://www.payments-pe.example"), TuplesKt.to("MLU", "https://www.payments-uy.example"), TuplesKt.to("MRD", "https://www.payments-do.example"), TuplesKt.to("MLA", "https://www.payments-ar.example"), TuplesKt.to("MBO", "https://www.payments-bo.example"), TuplesKt.to("MCO", "https://www.payments-co.example"), TuplesKt.to("MLV", "https://www.payments-ve.example"), TuplesKt.to("MPA", "https://www.payments-pa.example"), TuplesKt.to("MLM", "https://www.payments-mx.example"), TuplesKt.to("MPY", "https://www.payments-py.example"));
    }

    private SiteDomains() {
    }
}

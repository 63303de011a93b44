/*
 * Pairs each site code with a payments host as Kotlin Pair constants, one per country, on a class
 * that cannot be instantiated from outside. A caller reads the code from the first component and
 * the host from the second.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.base;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class WebkitMpDomains {

    private WebkitMpDomains() {
    }

    public static final WebkitMpDomains INSTANCE = new WebkitMpDomains();

    /**
     * Each Pair holds the site code first and the host second, so ARGENTINA.getFirst() gives MLA
     * and getSecond() gives payments-ar.example, both typed as Object because the Pair is raw.
     */
    public static final Pair ARGENTINA = TuplesKt.to("MLA", "payments-ar.example");
    public static final Pair BRAZIL = TuplesKt.to("MLB", "payments-br.example");
    public static final Pair COLOMBIA = TuplesKt.to("MCO", "payments-co.example");
    public static final Pair CHILE = TuplesKt.to("MLC", "payments-cl.example");
    public static final Pair MEXICO = TuplesKt.to("MLM", "payments-mx.example");
    public static final Pair URUGUAY = TuplesKt.to("MLU", "payments-uy.example");
    public static final Pair VENEZUELA = TuplesKt.to("MLV", "payments-ve.example");
    public static final Pair PERU = TuplesKt.to("MPE", "payments-pe.example");
}

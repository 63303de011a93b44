package com.mercadopago.payment.flow.fcu.module.webview.base;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class SiteDomains {

    /**
     * Created before the Pair fields are set, which does no harm because the private constructor
     * reads no state.
     */
    @NotNull
    public static final SiteDomains INSTANCE = new SiteDomains();

    @NotNull
    private static final Pair<String, String> MLA = TuplesKt.to("MLA", "mercadopago.com.ar");

    @NotNull
    private static final Pair<String, String> MLB = TuplesKt.to("MLB", "mercadopago.com.br");

    @NotNull
    private static final Pair<String, String> MCO = TuplesKt.to("MCO", "mercadopago.com.co");

    @NotNull
    private static final Pair<String, String> MLC = TuplesKt.to("MLC", "mercadopago.cl");

    @NotNull
    private static final Pair<String, String> MLM = TuplesKt.to("MLM", "mercadopago.com.mx");

    @NotNull
    private static final Pair<String, String> MLU = TuplesKt.to("MLU", "mercadopago.com.uy");

    @NotNull
    private static final Pair<String, String> MLV = TuplesKt.to("MLV", "mercadopago.com.ve");

    @NotNull
    private static final Pair<String, String> MPE = TuplesKt.to("MPE", "mercadopago.com.pe");

    /**
     * Must stay below the eight Pair fields: static fields initialize in textual order, so placed
     * earlier it would be built from null pairs.
     */
    @NotNull
    public static final Map<String, String> DOMAIN_ALL_SITES = MapsKt.mapOf(MLA, MLB, MCO, MLC, MLM, MLU, MLV, MPE);

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SiteDomains() {
    }

    @NotNull
    public final Map<String, String> getDOMAIN_ALL_SITES() {
        return DOMAIN_ALL_SITES;
    }

    @NotNull
    public final Pair<String, String> getMCO() {
        return MCO;
    }

    @NotNull
    public final Pair<String, String> getMLA() {
        return MLA;
    }

    @NotNull
    public final Pair<String, String> getMLB() {
        return MLB;
    }

    @NotNull
    public final Pair<String, String> getMLC() {
        return MLC;
    }

    @NotNull
    public final Pair<String, String> getMLM() {
        return MLM;
    }

    @NotNull
    public final Pair<String, String> getMLU() {
        return MLU;
    }

    @NotNull
    public final Pair<String, String> getMLV() {
        return MLV;
    }

    @NotNull
    public final Pair<String, String> getMPE() {
        return MPE;
    }
}

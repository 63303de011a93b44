/*
 * Keeps four per-site link tables keyed by SiteId and builds a webview deep link from one of them.
 * The tables are filled once in the static block and are never written afterwards in this class.
 * getWebViewDeeplink converts a site id string to a SiteId, looks it up in whichever table the
 * caller passes, and appends the result to a fixed deep-link prefix with search disabled. Coverage
 * differs between tables: consumerDefenseUrls has only MLA, termsUrls has no MLV entry,
 * accessibilityUrls has no MLV entry but is the only one with MEC, and privacyUrls has eight
 * sites.
 */
package com.mercadopago.util;


import com.quanerex.android.commons.core.model.SiteId;

import java.util.EnumMap;

public final class SiteUrls {

    public static final SiteUrls instance = new SiteUrls();
    /**
     * The maps are raw-typed and hold String values. The fields are final, but the maps themselves
     * stay mutable for any code that can reach them.
     */
    public static final EnumMap privacyUrls;
    public static final EnumMap termsUrls;
    public static final EnumMap consumerDefenseUrls;
    // URL-encoded, to be passed as the url parameter of the webview deep link
    public static final EnumMap accessibilityUrls;

    static {
        // Each map is assigned to its field before it is filled. Other threads wait for class
        // initialisation to finish, so none of them sees a partly filled map.
        EnumMap privacy = new EnumMap(SiteId.class);
        privacyUrls = privacy;
        EnumMap terms = new EnumMap(SiteId.class);
        termsUrls = terms;
        EnumMap consumerDefense = new EnumMap(SiteId.class);
        consumerDefenseUrls = consumerDefense;
        EnumMap accessibility = new EnumMap(SiteId.class);
        accessibilityUrls = accessibility;
        privacy.put(SiteId.MLA, "https://www.wallet-ar.example/privacidad");
        privacy.put(SiteId.MPE, "https://www.wallet-pe.example/privacidad");
        privacy.put(SiteId.MLU, "https://www.wallet-uy.example/privacidad");
        privacy.put(SiteId.MCO, "https://www.wallet-co.example/privacidad");
        privacy.put(SiteId.MLV, "https://www.wallet-ve.example/privacidad");
        privacy.put(SiteId.MLM, "https://www.wallet-mx.example/privacidad");
        privacy.put(SiteId.MLC, "https://www.wallet-cl.example/privacidad");
        privacy.put(SiteId.MLB, "https://www.wallet-br.example/privacidade");
        terms.put(SiteId.MLA, "https://www.wallet-ar.example/ayuda/terminos-y-politicas_194");
        terms.put(SiteId.MLB, "https://www.wallet-br.example/ajuda/termos-e-politicas_194");
        terms.put(SiteId.MLC, "https://www.wallet-cl.example/ayuda/18059");
        terms.put(SiteId.MCO, "https://www.wallet-co.example/ayuda/terminos-y-condiciones_299");
        terms.put(SiteId.MLM, "https://www.wallet-mx.example/ayuda/194");
        terms.put(SiteId.MPE, "https://www.wallet-pe.example/ayuda/terminos-y-politicas_194");
        terms.put(SiteId.MLU, "https://www.wallet-uy.example/ayuda/terminos-y-politicas_194");
        consumerDefense.put(SiteId.MLA, "https://www.wallet-ar.example/ayuda/Informacion-defensa-del-consumidor_1008");
        accessibility.put(SiteId.MLA, "https%3A%2F%2Fwww.wallet-ar.example%2Faccesibilidad");
        accessibility.put(SiteId.MLC, "https%3A%2F%2Fwww.wallet-cl.example%2Faccesibilidad");
        accessibility.put(SiteId.MLB, "https%3A%2F%2Fwww.wallet-br.example%2Facessibilidade");
        accessibility.put(SiteId.MCO, "https%3A%2F%2Fwww.wallet-co.example%2Faccesibilidad");
        accessibility.put(SiteId.MLM, "https%3A%2F%2Fwww.wallet-mx.example%2Faccesibilidad");
        accessibility.put(SiteId.MPE, "https%3A%2F%2Fwww.wallet-pe.example%2Faccesibilidad");
        accessibility.put(SiteId.MLU, "https%3A%2F%2Fwww.wallet-uy.example%2Faccesibilidad");
        accessibility.put(SiteId.MEC, "https%3A%2F%2Fwww.wallet-ec.example%2Faccesibilidad");
    }

    private SiteUrls() {
    }

    /**
     * The lookup result is appended whatever it is. A site absent from the passed table makes get
     * return null, and concatenation then yields the prefix followed by the text null. For
     * example, MLV with termsUrls does this.
     */
    public static String getWebViewDeeplink(String currentSiteId, EnumMap enumMapOfSiteUrls) {
        return "mercadopago://webview/?search_enabled=false&url=" + (enumMapOfSiteUrls.get(SiteId.valueOfCheckingNullability(currentSiteId)));
    }
}

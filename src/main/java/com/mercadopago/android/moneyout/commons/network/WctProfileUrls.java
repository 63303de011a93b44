/*
 * Picks one of four constant UrlPairs from the site id reported by SiteHelper. The pairs differ
 * only in their first URL and share the same second URL. getSiteUrl matches the id exactly against
 * four codes, and a null id or any other value yields the MLA pair.
 */
package com.mercadopago.android.moneyout.commons.network;

import com.mercadopago.android.moneyout.commons.SiteHelper;

public abstract class WctProfileUrls {
    public static final UrlPair mla = new UrlPair("https://api.payments.example/wct-profiles/mla/wrapper/",
            "https://api.payments.example/wct-profiles/omega/wrapper/");
    public static final UrlPair mlb = new UrlPair("https://api.payments.example/wct-profiles/mlb/wrapper/",
            "https://api.payments.example/wct-profiles/omega/wrapper/");
    public static final UrlPair mlm = new UrlPair("https://api.payments.example/wct-profiles/mlm/wrapper/",
            "https://api.payments.example/wct-profiles/omega/wrapper/");
    public static final UrlPair mlu = new UrlPair("https://api.payments.example/wct-profiles/mlu/wrapper/",
            "https://api.payments.example/wct-profiles/omega/wrapper/");

    // Picks the profile URLs for the current site, falling back to MLA.
    public static final UrlPair getSiteUrl() {
        SiteHelper.Companion.getInstance();
        // The id can be null, and null skips the switch entirely.
        String siteId = SiteHelper.Companion.getSiteId();
        if (siteId != null) {
            // Dispatch is by hashCode and is confirmed by equals, so a hash match with different
            // text breaks out to the default. Example: "MLC" matches no case and returns mla, and
            // "mlb" in lowercase also returns mla because matching is case-sensitive.
            switch (siteId.hashCode()) {
                case 76418:
                    if (siteId.equals("MLA")) {
                        return mla;
                    }
                    break;
                case 76419:
                    if (siteId.equals("MLB")) {
                        return mlb;
                    }
                    break;
                case 76430:
                    if (siteId.equals("MLM")) {
                        return mlm;
                    }
                    break;
                case 76438:
                    if (siteId.equals("MLU")) {
                        return mlu;
                    }
                    break;
            }
        }
        return mla;
    }
}

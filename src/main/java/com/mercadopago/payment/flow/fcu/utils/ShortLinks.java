/*
 * Builds, in its static initializer, a map from country codes to short links; the class itself is
 * a singleton with a private constructor.
 */
package com.mercadopago.payment.flow.fcu.utils;

import java.util.HashMap;

public final class ShortLinks {

    public static final ShortLinks INSTANCE = new ShortLinks();

    static {
        HashMap<String, String> links = new HashMap<>();
        // HashMap allows one null key, giving an entry for a missing country code; it points to
        // the same link as MLA.
        links.put(null, "http://short-a.example/Cys");

        links.put("MLC", "http://short-a.example/mLq9");
        links.put("MLV", "http://short-a.example/yvKr");
        links.put("MLM", "http://short-a.example/qxO01");
        links.put("MCO", "http://short-a.example/puM6");
        links.put("MLB", "http://short-a.example/U4FR");
        links.put("MLA", "http://short-a.example/Cys");
        links.put("MLU", "http://short-b.example/3uP8zD");
        links.put("MPE", "http://short-b.example/42UdeM");
    }

    private ShortLinks() {}
}

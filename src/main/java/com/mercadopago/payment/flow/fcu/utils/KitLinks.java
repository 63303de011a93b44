/*
 * Maps marketplace country codes to QR kit shop pages and builds the kit URL with a fixed tracking
 * query.
 */
package com.mercadopago.payment.flow.fcu.utils;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class KitLinks {

    public static final KitLinks INSTANCE = new KitLinks();

    public static final Map<String, String> kitLinks = MapsKt.mapOf(
            TuplesKt.to("MLA",
                    "https://shop-ar.example/tools/qr-kit"),
            TuplesKt.to("MLB",
                    "https://shop-br.example/tools/qr-kit"),
            TuplesKt.to("MLC",
                    "https://listing-cl.example/qr-kit"),
            TuplesKt.to("MPE", "https://shop-pe.example/help/qr-kit"),
            TuplesKt.to("MLU",
                    "https://listing-uy.example/qr-kit")
    );

    private KitLinks() {}

    public static String getKitUrl(final String countryCode) {
        // Codes missing from the map, including null, fall back to the MLB link, so the base URL
        // always comes from a present entry.
        final String baseUrl = kitLinks.get(kitLinks.containsKey(countryCode)
                ? countryCode
                : "MLB");
        return baseUrl + "?utm_source=app&utm_medium=shortcut&utm_source=kitqr";
    }
}

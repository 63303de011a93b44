/*
 * Holds static, read-only URL matching settings: one path pattern keyed by name, a list of host
 * prefixes, a list of allowed subdomains and a list of three domains. All are built once when the
 * class loads.
 */
package com.quanerex.android.meliplaces_ui.webkit.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class WebkitUrlConfig {
    public static final WebkitUrlConfig INSTANCE = new WebkitUrlConfig();
    /**
     * The map holds a single entry whose key is the first path segment and whose value adds a
     * trailing wildcard segment.
     */
    public static final Map<String, String> pathPatterns = MapsKt.mapOf(
            TuplesKt.to("meliplaces", "meliplaces/*")
    );
    public static final List<String> hostPrefixes = CollectionsKt.listOf("www");
    /**
     * Built by appending hostPrefixes after three fixed names, giving beta, omega, sandbox, www in
     * that order. It relies on hostPrefixes being initialized first, which its earlier declaration
     * guarantees.
     */
    public static final List<String> allowedSubdomains = CollectionsKt.plus(
            (Collection) CollectionsKt.listOf(new String[]{"beta", "omega", "sandbox"}),
            (Iterable) hostPrefixes
    );
    public static final List<String> mercadopagoDomains = CollectionsKt.listOf(new String[]{
            "mercadopago.com.ar",
            "mercadopago.com.br",
            "mercadopago.com.mx"
    });

    private WebkitUrlConfig() {
    }
}

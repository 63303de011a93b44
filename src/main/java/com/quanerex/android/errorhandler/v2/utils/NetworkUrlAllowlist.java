/*
 * Holds a fixed list of network address strings in a public static field. The class adds no
 * behaviour, and its private constructor keeps INSTANCE as the only instance.
 */
package com.quanerex.android.errorhandler.v2.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NetworkUrlAllowlist {

    @NotNull
    public static final NetworkUrlAllowlist INSTANCE = new NetworkUrlAllowlist();

    /**
     * The entries are not all in one form: most are full URLs with a path, one is a scheme and
     * host only, and the last is a bare path fragment with no host.
     */
    public static final List<String> allowedUrls = CollectionsKt.listOf(
            "https://api.shop.example/analytics/catalog/validate",
            "https://api.shop.example/v1/behavioral/opmode/predictions",
            "https://api.shop.example/inspector/track",
            "https://api.shop.example/tracks",
            "https://api.shop.example/merch/middle-end",
            "https://api.shop.example/stage/errorux/traces",
            "https://api.shop.example/errorux/config",
            "https://mobile.payments.example/ignite",
            "https://mobile.payments.example/platforms/android/versions",
            "https://mobile.payments.example/beta/users/configurations/locale",
            "https://frontend.shop.example/loyal_middleend/apps/setup",
            "https://http2.static.example",
            "/devices/"
    );

    private NetworkUrlAllowlist() {
    }
}

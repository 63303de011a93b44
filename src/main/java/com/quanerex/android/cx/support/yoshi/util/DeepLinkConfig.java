/*
 * Both prefixes are built once, at class initialization, from AppUtils.getBrandName(), so a brand
 * that changes later is not reflected.
 */
package com.quanerex.android.cx.support.yoshi.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Deep link prefixes for Meliphone and the fields treated as sensitive.
 */
public final class DeepLinkConfig {
    public static final DeepLinkConfig INSTANCE = new DeepLinkConfig();
    public static final List<String> sensitiveFields = CollectionsKt.listOf("user_id", "access_token");

    /**
     * Ends with '?', so query parameters can be appended directly.
     */
    public static final String registerDeepLink = AppUtils.getBrandName().concat("://meliphone/register?");

    public static final String callToDeepLink = AppUtils.getBrandName().concat("://meliphone/callto?");

    /**
     * Mutable static flag, false until some code sets it.
     */
    public static boolean enabled;

    private DeepLinkConfig() {
    }
}

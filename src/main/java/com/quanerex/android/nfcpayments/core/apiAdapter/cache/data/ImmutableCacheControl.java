/*
 * Stateless singleton whose header value is a fixed Cache-Control string.
 */
package com.quanerex.android.nfcpayments.core.apiAdapter.cache.data;

public final class ImmutableCacheControl implements CacheControlHeader {
    public static final ImmutableCacheControl INSTANCE = new ImmutableCacheControl();
    private ImmutableCacheControl() {}

    /**
     * Under HTTP caching rules this marks a response public, fresh for 600 seconds, and immutable,
     * so it is not revalidated while fresh.
     */
    public static final String CACHE_CONTROL_VALUE = "public, max-age=600, immutable";

    @Override
    public String getHeaderValue() {
        return CACHE_CONTROL_VALUE;
    }
}

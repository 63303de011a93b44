/*
 * Supplies a fixed Cache-Control header value through one shared instance, which the static
 * initializer creates when the class loads.
 */
package com.quanerex.android.nfcpayments.payments.data.cache;

import com.quanerex.android.nfcpayments.core.apiAdapter.cache.data.CacheControlHeader;

public final class ImmutableCacheControl implements CacheControlHeader {

    public static final ImmutableCacheControl instance;
    /**
     * Lets any cache keep the response for 172800 seconds (48 hours) and marks it immutable, so it
     * is not revalidated in that time.
     */
    public static final String cacheControl = "public, max-age=172800, immutable";

    static {
        ImmutableCacheControl cacheControl = new ImmutableCacheControl();
        instance = cacheControl;
    }

    private ImmutableCacheControl() {
    }

    @Override
    public String getHeaderValue() {
        return cacheControl;
    }
}

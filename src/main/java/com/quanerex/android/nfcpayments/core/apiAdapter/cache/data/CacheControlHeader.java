/*
 * Contract for supplying a Cache-Control header value as a plain string.
 */
package com.quanerex.android.nfcpayments.core.apiAdapter.cache.data;

public interface CacheControlHeader {
    String getHeaderValue();
}

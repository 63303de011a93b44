/*
 * Lazily supplies one of two values for a NetworkBoundResource, chosen by the type code given at
 * construction. Type 0 returns the request of the resource's call. Any other code builds a cache
 * key string from the request held in cacheKey$delegate.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource;

import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;
import okhttp3.Request;

import unnamed.ToStringHelper;

public final class RequestKeyProvider implements Function0 {
    public final int type;
    public final NetworkBoundResource resource;

    public RequestKeyProvider(NetworkBoundResource resource, int i) {
        this.type = i;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        NetworkBoundResource resource = this.resource;
        switch (this.type) {
            // Only 0 selects the raw request; every other value, negative ones included, falls
            // through to the key branch.
            case 0:
                return resource.call.request();
            default:
                int i = NetworkBoundResource.FLAGS;
                // Key made of the HTTP method followed by parts of the request URL
                String httpMethod = ((Request) resource.cacheKey$delegate.getValue()).method();
                HttpUrl requestKey = ((Request) resource.cacheKey$delegate.getValue()).url();
                // Because the method comes first, a GET and a POST to the same URL produce
                // different keys.
                return httpMethod + ToStringHelper.concat(requestKey.e, requestKey.b());
        }
    }
}

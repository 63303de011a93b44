/*
 * Single read-only delay in milliseconds, which is 0 when the payload omits it because the field
 * is primitive.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RetryResponse {
    private long afterMillis;

    public long getAfterMillis() {
        return this.afterMillis;
    }
}

/*
 * Read-only payload filled by deserialization, since it has no constructor or setters. An absent
 * threshold reads as 0.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DeviceCacheVerificationResponse {

    private int threshold;

    private String timestamp;

    public int getThreshold() {
        return threshold;
    }

    public String getTimestamp() {
        return timestamp;
    }
}

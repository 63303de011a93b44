/*
 * Serialization model with a keep flag and a time-to-live in seconds.
 */
package com.mercadopago.activityshortlist.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RtaResponse {

    public boolean shouldBeKept;
    public long ttlInSeconds;

    public RtaResponse() {
    }
}

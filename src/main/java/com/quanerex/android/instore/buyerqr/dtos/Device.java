/*
 * Wraps one Fingerprint, copied from a Builder whose package-private field is set by code in this
 * package.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Device {

    public final Fingerprint fingerprint;

    public Device(final Builder builder) {
        fingerprint = builder.fingerprint;
    }

    public static class Builder {
        Fingerprint fingerprint;
    }
}

/*
 * Maps each backend environment to its base URL, which toString returns.
 */
package com.quanerex.android.credits.customfaqs.core.net.entities;

public enum Url {
    LOCAL("http://10.0.2.2:8080"),
    ML_PROD("https://api.marketplace.example"),
    MP_PROD("https://api.payments.example"),
    ML_INTERNAL("https://internal-api.marketplace.example"),
    MP_INTERNAL("https://internal-api.payments.example");

    private final String url;

    Url(final String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}

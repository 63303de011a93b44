/*
 * Immutable value holding a deep link, an id and the long and short forms of a URL, copied field
 * by field from a Builder; @KeepName asks the shrinker to keep the class and field names as
 * written.
 */
package com.mercadopago.wallet.shorturl.dto;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class TidyUrl {

    public final String deepLink;
    public final String id;
    public final String longUrl;
    public final String shortUrl;

    public static class Builder {

        private String deepLink;
        private String id;
        private String longUrl;
        private String shortUrl;
    }

    private TidyUrl(final Builder builder) {
        this.deepLink = builder.deepLink;
        this.id = builder.id;
        this.longUrl = builder.longUrl;
        this.shortUrl = builder.shortUrl;
    }
}

/*
 * Collector description in a request, immutable once built and created only through its Builder,
 * since the constructor is private.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

public class Collector {

    private final String id;

    @SerializedName("address_book_name")
    private final String addressBookName;

    @SerializedName("image_url")
    private final String imageUrl;

    private Collector(final Builder builder) {
        id = builder.id;
        addressBookName = builder.addressBookName;
        imageUrl = builder.imageUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Only the id can be set, so addressBookName and imageUrl are null on built instances and
     * Gson's default settings leave them out of the JSON.
     */
    public static final class Builder {
        private String id;
        private String addressBookName;
        private String imageUrl;

        public Builder() {
        }

        public Builder withId(final String val) {
            id = val;
            return this;
        }

        public Collector build() {
            return new Collector(this);
        }
    }
}

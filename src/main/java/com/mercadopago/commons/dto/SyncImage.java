/*
 * Immutable holder of a single image Uri, created through its builder; uri stays null if withUri
 * is never called.
 */
package com.mercadopago.commons.dto;

import android.net.Uri;

import java.io.Serializable;

public class SyncImage implements Serializable {

    public final Uri uri;

    private SyncImage(Builder builder) {

        uri = builder.uri;
    }

    public static class Builder {

        private Uri uri;

        public Builder withUri(Uri uri) {

            this.uri = uri;
            return this;
        }

        public SyncImage build() {

            return new SyncImage(this);
        }
    }
}

/*
 * Wraps a possibly null Uri in a holder whose field is final.
 */
package com.quanerex.android.autosuggest.ui.proxy;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

public final class UriProxy {
    public final Uri uri;

    public UriProxy(@Nullable Uri uri) {
        this.uri = uri;
    }
}

/*
 * Creates an ImageLoadCallback from a URL that may be null, passing null as its second argument.
 */
package com.quanerex.android.pendings.pendingsview.utils.imageloader;

import org.jetbrains.annotations.Nullable;

public final class ImageUrlLoader extends ImageLoadCallback {
    public ImageUrlLoader(@Nullable String url) {
        super(url, null);
    }
}

/*
 * Resolves and loads in-store images. Resource names get the "instore_" prefix and are either
 * looked up as drawables or handed to the on-demand image loader, while valid URLs are set
 * directly on the ImageView.
 */
package com.quanerex.android.instore.core.utils;

import android.content.res.Resources;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.ImageView;


import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;

public final class ImageUtils {

    private ImageUtils() {
        // Thrown so that even reflective instantiation fails.
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static int getInstoreDrawableId(final Resources resources, final String drawableName,
        final String packageName) {
        // Every ".png" occurrence is removed before prefixing, so "logo.png" is looked up as
        // "instore_logo"; getIdentifier returns 0 when no such drawable exists.
        String entryName =
            drawableName.contains(".png") ? drawableName.replace(".png", "") : drawableName;
        entryName = String.format("instore_%s", entryName);
        return resources.getIdentifier(entryName, "drawable", packageName);
    }

    public static void loadInstoreImage(final ImageView imageView, final String image,
        final boolean withInstoreKeyword) {
        // A fresh loader is created per call; the name is set with load before into targets the
        // view.
        final ImageLoader imageLoader = ImageLoaderProvider.create();

        final String imageName =
            withInstoreKeyword ? "instore_" + image : image;
        imageLoader.load(imageName);
        imageLoader.into(imageView);
    }

    public static void loadImageOrUrl(final ImageView imageView, final String imageOrUrl) {
        // Anything that is not a valid URL is passed on as a name without adding the "instore_"
        // prefix.
        if (URLUtil.isValidUrl(imageOrUrl)) {
            imageView.setImageURI(Uri.parse(imageOrUrl));
        } else {
            loadInstoreImage(imageView, imageOrUrl, false);
        }
    }
}

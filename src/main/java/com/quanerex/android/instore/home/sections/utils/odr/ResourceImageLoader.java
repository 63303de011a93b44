/*
 * Starts loading a named on-demand resource for an ImageView and reports the outcome through a
 * ResourceLoadCallback. A single ResourceCache is created on the first call and reused by every
 * later call. Each call registers its own ResourceLoadListener on the request builder before
 * passing the destination view to it.
 */
package com.quanerex.android.instore.home.sections.utils.odr;

import android.widget.ImageView;

public final class ResourceImageLoader {

    public static ResourceCache cache;

    private ResourceImageLoader() {
    }

    public static void load(final String resourceName, final ResourceLoadCallback callback, ImageView destination) {
        if (cache == null) {
            cache = new ResourceCache();
        }
        final ResourceCache resourceCache = cache;
        final com.quanerex.android.on.demand.resources.core.builder.base.a builder =
            (com.quanerex.android.on.demand.resources.core.builder.b)
                com.quanerex.android.on.demand.resources.core.b.b().h(resourceName);
        final ResourceLoadListener listener = new ResourceLoadListener(resourceCache, callback);
        builder.a.e_3.add(listener);
        builder.e(destination);
    }
}

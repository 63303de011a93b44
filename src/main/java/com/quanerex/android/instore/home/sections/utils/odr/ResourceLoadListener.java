/*
 * Adapts the on-demand resource library's listener to a ResourceLoadCallback: a rendered resource
 * triggers onLoaded and a failure triggers onLoadFailed. The url, view, source and error arguments
 * are ignored.
 */
package com.quanerex.android.instore.home.sections.utils.odr;

import android.view.View;

import okio.Source;

public class ResourceLoadListener implements com.quanerex.android.on.demand.resources.core.listener.b {

    public final ResourceLoadCallback callback;

    public ResourceLoadListener(final ResourceCache cache, final ResourceLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceRender(String url, View view, Source source) {
        callback.onLoaded();
    }

    @Override
    public final void onFailure(String url, View view, Throwable e) {
        callback.onLoadFailed();
    }
}

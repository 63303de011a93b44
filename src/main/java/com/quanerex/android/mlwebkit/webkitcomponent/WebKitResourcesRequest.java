/*
 * Holds a requested resource URI and whether it targets the main frame, plus a redirect flag that
 * stays false unless the three-argument constructor sets it. The URI and the frame flag cannot
 * change after construction.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import android.net.Uri;

public class WebKitResourcesRequest {

    private final Uri url;

    private final boolean forMainFrame;

    private boolean redirect;

    public WebKitResourcesRequest(Uri url, boolean praIsForMainFrame) {
        this.url = url;
        forMainFrame = praIsForMainFrame;
    }

    public WebKitResourcesRequest(Uri url, boolean forMainFrame, boolean redirect) {
        this(url, forMainFrame);
        this.redirect = redirect;
    }

    public Uri getUrl() {
        return url;
    }

    public boolean isForMainFrame() {
        return forMainFrame;
    }

    public boolean isRedirect() {
        return redirect;
    }

}

package com.quanerex.android.mlwebkit.landing;

import android.net.Uri;
import android.webkit.WebView;

import com.quanerex.android.mlwebkit.util.ActionCallback;
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents;

public final class LandingActionRunnable implements ActionCallback {

    public final int actionId;
    public final WebkitLandingActivity activity;

    public LandingActionRunnable(WebkitLandingActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // actionId selects the step: 0 subscribes to auth events, 1 the toolbar elevation, 2 the
        // authentication params, 3 the tracking bridge. Any other value updates the progress view.
        switch (actionId) {
            case 0:
                WebkitEvents.subscribeAuth(activity.getAuthEventListener());
                break;
            case 1:
                activity.applyToolbarElevation();
                break;
            case 2:
                activity.initAuthParams();
                break;
            case 3:
                Uri uri = WebkitLandingActivity.REGISTRATION_URI;
                // Only the base landing activity exposes the tracking bridge, not its subclasses
                if (activity.getClass().getName().equals(WebkitLandingActivity.class.getName())) {
                    com.quanerex.android.melidata.WebViewTrackBridge bridge = new com.quanerex.android.melidata.WebViewTrackBridge(
                            activity.getApplicationContext());
                    WebView webView = activity.getWebViewComponent().getWebView();
                    // When the web view is null, no bridge is added and the step does nothing
                    // further.
                    if (webView != null) {
                        // Page JavaScript reaches the bridge under the name MelidataCallback.
                        webView.addJavascriptInterface(bridge, "MelidataCallback");
                    }
                }
                break;
            default:
                activity.updateProgress();
                break;
        }
    }
}

/*
 * Runs the stored url in the landing activity's web view component when the view is clicked. The
 * current access token goes along only when the url is a safe web url and the landing config is
 * authenticated.
 */
package com.quanerex.android.mlwebkit.landing;

import android.net.Uri;
import android.view.View;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper;

public class AuthenticatedLinkClickListener implements View.OnClickListener {
    public final WebkitLandingActivity activity;
    public final String url;

    public AuthenticatedLinkClickListener(WebkitLandingActivity webkitLandingActivity, String str) {
        this.activity = webkitLandingActivity;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String accessToken;
        String str = this.url;
        WebkitLandingActivity webkitLandingActivity = this.activity;
        // The token stays null when the url is null, fails the safe-url check, or the landing is
        // not authenticated. The null check runs first, so Uri.parse never receives null.
        if (str == null || !WebKitUrlHelper.isSafeWebUrl(Uri.parse(str)) || !webkitLandingActivity.getLandingConfig().authenticated) {
            accessToken = null;
        } else {
            accessToken = AuthenticationInstance.INSTANCE.getAccessToken();
        }
        webkitLandingActivity.getWebViewComponent().runScript(str, accessToken);
    }
}

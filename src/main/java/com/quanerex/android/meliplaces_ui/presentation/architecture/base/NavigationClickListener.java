/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Mode 0 asks the
 * navigator to toggle its debug items. Any other mode builds a deep link whose embedded web
 * address ends in a domain suffix picked from the current site id. It then starts that link within
 * this app's own package.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.AbstractActivity;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Only 0 is treated specially; every other value takes the default branch.
     */
    public final int mode;
    public final DebugMenuController navigator;

    public NavigationClickListener(DebugMenuController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                navigator.toggleDebugItems();
                break;
            default:
                String country = AuthenticationFacade.getSiteId();
                // Holds the domain suffix, not a language. "com" stays for a null or unlisted site
                // id; for example "MLB" gives "com.br", while "XYZ" keeps "com".
                String language = "com";
                if (country != null) {
                    switch (country) {
                        case "MLM":
                            language = "com.mx";
                            break;
                        case "MLB":
                            language = "com.br";
                            break;
                        case "MLA":
                            language = "com.ar";
                            break;
                    }
                }
                String url = "mercadopago://webview/?url=https%3A%2F%2Fportal.payments-site." + language + ".example%2Fgz%2Flabs";

                final AbstractActivity activity = navigator.activity;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // Restricts resolution to this app's own package, so no other app can receive
                    // the link.
                    intent.setPackage(activity.getPackageName());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Failures to open the page are ignored.
                }
                break;
        }
    }
}

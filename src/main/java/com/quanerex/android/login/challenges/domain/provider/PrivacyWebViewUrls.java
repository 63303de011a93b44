/*
 * Keeps the custom-scheme URI for the privacy web view and the name of its url parameter as
 * constants, each paired with a static State slot that starts null.
 */
package com.quanerex.android.login.challenges.domain.provider;

import androidx.compose.runtime.State;

public final class PrivacyWebViewUrls {
    public static State privacyWebViewUrlState;

    public static State urlParamKeyState;

    public static State classIntState;

    public static final PrivacyWebViewUrls INSTANCE = new PrivacyWebViewUrls();

    private PrivacyWebViewUrls() {
    }

    public static final String privacyWebViewUrl = "exampleapp://lgn/privacy/webview";

    public static final String urlParamKey = "url";
}

/*
 * A web view screen that adds a header after creation and sets a user agent string from
 * UserAgentProvider on the web view before loading each page.
 */
package com.mercadopago.payment.flow.core.activities;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.mercadopago.commons.activities.WebViewActivity;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.sdk.networking.UserAgentProvider;

public class WebViewWithHeaderActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        UiUtils.setupHeader(this);
    }

    @Override
    protected void loadUrl(String url) {
        String userAgent = new UserAgentProvider().getUserAgent(this);
        // Set before loadUrl so the request for this page already carries the custom user agent.
        webView.getSettings().setUserAgentString(userAgent);
        webView.loadUrl(url);
    }

}

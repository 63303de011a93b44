/*
 * Shows a web page in an activity: onCreate inflates the layout, finds the WebView, attaches an
 * ActivityWebViewClient carrying an optional title from the intent, enables wide viewport and
 * JavaScript, then loads the intent's data URL. The home menu item walks back through the WebView
 * history before the default handling runs. Both lifecycle methods are final, so subclasses cannot
 * change this flow.
 */
package com.quanerex.android.mlwebkit.webkit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.utils.UrlValidator;
import com.quanerex.android.mlwebkit.WebKitActivityIds;
import com.quanerex.android.mlwebkit.WebViewActivityIds;

@SuppressLint("SetJavaScriptEnabled")
@Deprecated
public abstract class AbstractWebViewActivity extends AbstractActivity {
    /**
     * Assigned in onCreate; onOptionsItemSelected reads it, so it must not run before onCreate.
     */
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WebKitActivityIds.webkit_activity_web_view);
        AndesProgressIndicatorIndeterminate loading = (AndesProgressIndicatorIndeterminate) findViewById(WebViewActivityIds.webkit_webview_activity_loading);
        WebView view = (WebView) findViewById(WebViewActivityIds.webkit_webview_activity_webview);
        webView = view;
        // Null when the extra is absent; the client then uses the page title instead.
        String title = getIntent().getStringExtra("WEBVIEW_ACTIVITY_TITLE");
        view.setWebViewClient(new ActivityWebViewClient(this, title));
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setJavaScriptEnabled(true);
        String dataString = getIntent().getDataString();
        // An intent with no data, or with a URL that fails UrlValidator, leaves the WebView empty.
        if (dataString != null && UrlValidator.isValid(dataString)) {
            webView.loadUrl(dataString);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button navigates back inside the web view while it has history.
        if (item.getItemId() == android.R.id.home && webView.canGoBack()) {
            webView.goBack();
        } else if (!super.onOptionsItemSelected(item)) {
            return false;
        }
        return true;
    }
}

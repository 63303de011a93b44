/*
 * A WebView locked down at creation: JavaScript is off, content access is off, caching is off,
 * JavaScript interfaces are ignored and getSettings is hidden from callers. The one exception is
 * fillOneTimeCode, which turns JavaScript on just long enough to submit a script that writes an
 * escaped code into the page's first input.
 */
package com.brirara.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

final class ThreeDsSdkWebView extends WebView {

    public ThreeDsSdkWebView(final Context context) {
        this(context, null);
    }

    public ThreeDsSdkWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // This calls super.getSettings because the overridden getSettings returns null, and every
        // settings change in this class goes through super the same way.
        super.getSettings().setJavaScriptEnabled(false);
        super.getSettings().setAllowContentAccess(false);
        super.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void addJavascriptInterface(final Object object, final String name) {
        // no-op method to prevent JavaScript interfaces
    }

    @Override
    public WebSettings getSettings() {
        // returning null so that access to WebView settings is removed
        return null;
    }

    public void fillOneTimeCode(final String oneTimeCode) {
        try {
            super.getSettings().setJavaScriptEnabled(true);
            // The script writes only when the first input element exists and its autocomplete
            // attribute is one-time-code; any other page is left unchanged.
            evaluateJavascript(String.format("" +
                            "if (!!document.getElementsByTagName('input').item(0) && " +
                            "document.getElementsByTagName('input').item(0).getAttribute('autocomplete') === 'one-time-code') {\n" +
                            "    document.getElementsByTagName('input').item(0).value = '%s';" +
                            "\n}",
                    escapeJsString(oneTimeCode)), null);
        } finally {
            // This sits in finally so JavaScript is switched off again even if building or
            // submitting the script throws.
            super.getSettings().setJavaScriptEnabled(false);
        }
    }

    // keeps the value inside the single-quoted JavaScript string literal
    private static String escapeJsString(final String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example a'b becomes a\'b.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029");
    }
}

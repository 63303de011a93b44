/*
 * Reads the WebView's back-forward list and returns the current entry's index, title, URL and
 * original URL in a map, or an empty map when there is no current item.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import java.util.HashMap;

public class NavigationHistory {

    public final WebView webView;
    public WebBackForwardList backForwardList;

    public NavigationHistory(final WebView webView) {
        this.webView = webView;
    }

    public final HashMap getHistoryInfo() {
        // Takes a fresh snapshot on every call and keeps it in backForwardList.
        backForwardList = webView.copyBackForwardList();
        HashMap history = new HashMap();
        if (backForwardList.getCurrentItem() != null) {
            // Stored as a String; EventSubscriptions compares it with String.equals.
            history.put("current_index", String.valueOf(backForwardList.getCurrentIndex()));
            history.put("title", backForwardList.getCurrentItem().getTitle());
            history.put("url", backForwardList.getCurrentItem().getUrl());
            history.put("original_url", backForwardList.getCurrentItem().getOriginalUrl());
        }
        return history;
    }
}

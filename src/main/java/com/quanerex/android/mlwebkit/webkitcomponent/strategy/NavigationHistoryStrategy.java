/*
 * Returns the webview's back/forward history to the caller. handle replaces the
 * NavigationHistory's backForwardList with a fresh copy from its webview. It answers with a map
 * holding "current_index" and an "items" list of each entry's original_url and url in list order
 * from index 0. The payload is not read.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.webkit.WebHistoryItem;

import com.quanerex.android.mlwebkit.webkitcomponent.NavigationHistory;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class handles the webkit command navigation history.
 */
public class NavigationHistoryStrategy implements LandingStrategy {

    @Override
    public final void handle(final LandingStrategyLinker linker, final Object data, final ResultCallback callback) {
        final NavigationHistory navigationHistory = linker.getWebView().getNavigationHistory();
        // The fresh copy is stored on the shared NavigationHistory, replacing its previous
        // snapshot before any value is read.
        navigationHistory.backForwardList = navigationHistory.webView.copyBackForwardList();
        final Map responseMap = new HashMap();
        final List itemsMap = new ArrayList();
        responseMap.put("current_index", navigationHistory.backForwardList.getCurrentIndex());
        for (int i = 0; i < navigationHistory.backForwardList.getSize(); i++) {
            final WebHistoryItem item = navigationHistory.backForwardList.getItemAtIndex(i);
            final HashMap itemMap = new HashMap();
            itemMap.put("original_url", item.getOriginalUrl());
            itemMap.put("url", item.getUrl());
            itemsMap.add(itemMap);
        }
        responseMap.put("items", itemsMap);
        callback.onResult(responseMap, null);
    }
}

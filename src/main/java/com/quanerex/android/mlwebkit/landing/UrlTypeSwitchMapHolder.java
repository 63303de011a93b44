/*
 * Builds the same UrlType-to-case-number table as UrlTypeSwitchMap, but fills a local array first
 * and publishes it to the final field only afterwards.
 */
package com.quanerex.android.mlwebkit.landing;

import com.quanerex.android.mlwebkit.security.LoadingUrlHandler;

public abstract class UrlTypeSwitchMapHolder {
    public static final int[] $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType;

    static {
        // For example, SAME_APP's ordinal slot gets 1 and UNKNOWN's gets 5, whatever their
        // declaration positions.
        int[] map = new int[LoadingUrlHandler.UrlType.values().length];
        try {
            map[LoadingUrlHandler.UrlType.SAME_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadingUrlHandler.UrlType.INTERNAL_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadingUrlHandler.UrlType.BROWSER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadingUrlHandler.UrlType.AUTHORIZED_WEB_VIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadingUrlHandler.UrlType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Assigning at the end sets the final field exactly once, after every try block has run.
        $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType = map;
    }
}

/*
 * Maps each LoadingUrlHandler.UrlType ordinal to a fixed case number from 1 to 5. A switch over
 * the enum can then use these stable numbers instead of ordinals, which would shift if the
 * constants were reordered.
 */
package com.quanerex.android.mlwebkit.landing;

import com.quanerex.android.mlwebkit.security.LoadingUrlHandler;

public abstract class UrlTypeSwitchMap {
    /**
     * Sized by the enum present at runtime; any ordinal left unmapped stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType = new int[LoadingUrlHandler.UrlType.values().length];

    static {
        // Each lookup sits in its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0 while the other entries are still filled.
        try {
            $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType[LoadingUrlHandler.UrlType.SAME_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType[LoadingUrlHandler.UrlType.INTERNAL_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType[LoadingUrlHandler.UrlType.BROWSER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType[LoadingUrlHandler.UrlType.AUTHORIZED_WEB_VIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$mlwebkit$security$LoadingUrlHandler$UrlType[LoadingUrlHandler.UrlType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

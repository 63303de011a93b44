package com.quanerex.android.mlwebkit.security.featurechecker;

import android.content.Context;

/**
 * The remote feature checks that WebKit's security-related behaviour depends on.
 */
public interface FeatureSecurityCheck {

    /**
     * Whether WebKit screens handle the loading of urls themselves (validating and routing each url
     * before the WebView loads it).
     */
    boolean isLoadingUrlHandlingEnabled(Context context);

    /**
     * Whether links opened in WebKit are resolved against the stored internal deeplink
     * configurations.
     */
    boolean isInternalDeeplinksEnabled(Context context);
}

/*
 * Holds process-wide webview debug state: a flag read once from a remote feature flag, defaulting
 * to false, and a mutable static reference to a WebviewView.
 */
package com.quanerex.android.merch_realestates.merchrealestates.strategy;

import com.quanerex.android.merch_realestates.merchrealestates.webviewView.WebviewView;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class WebviewDebugConfig {
    public static final WebviewDebugConfig INSTANCE = new WebviewDebugConfig();
    /**
     * Evaluated once at class initialization, so later flag changes do not reach this field.
     */
    public static final boolean webviewDebugEnabled = FeatureFlagChecker.isFeatureEnabled("is_ree_webview_debug_enabled", false);
    public static WebviewView webviewInstance;

    private WebviewDebugConfig() {
    }
}

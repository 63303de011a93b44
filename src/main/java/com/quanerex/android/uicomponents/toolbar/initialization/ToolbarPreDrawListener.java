/*
 * Runs two deferred toolbar setup steps, font loading and then accessibility configuration, when
 * the toolbar's view tree is about to draw. The listener removes itself first, so later frames do
 * not repeat the work. Any exception from either step is reported as a failure count metric,
 * tagged with its message, instead of propagating.
 */
package com.quanerex.android.uicomponents.toolbar.initialization;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * OnPreDrawListener implementation for delayed toolbar setup.
 * This removes itself on the first pre-draw pass and then runs the deferred operations.
 */
public final class ToolbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final MeliToolbar toolbar;
    public final FeatureFlagToolbarInitializer deferredSetup;
    public final Context context;

    public ToolbarPreDrawListener(MeliToolbar toolbar, FeatureFlagToolbarInitializer deferredSetup, Context context) {
        this.toolbar = toolbar;
        this.deferredSetup = deferredSetup;
        this.context = context;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing through a dead observer throws IllegalStateException, so removal is skipped in
        // that case.
        if (toolbar.getViewTreeObserver().isAlive()) {
            toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        try {
            // If font loading throws, accessibility configuration is skipped for this pass and
            // only the metric is recorded.
            FeatureFlagToolbarInitializer.loadFontDeferred(toolbar, deferredSetup, context);
            FeatureFlagToolbarInitializer.configureAccessibilityDeferred(toolbar, deferredSetup, context);
        } catch (Exception e) {
            AppMonitoring.metrics.recordCount(
                "meli_toolbar_deferred_operations_failure",
                1L,
                MapsKt.mapOf(
                    TuplesKt.to("error", e.getMessage() != null ? e.getMessage() : "unknown")
                )
            );
        }

        // Returning true lets the current frame draw.
        return true;
    }
}

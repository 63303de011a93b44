/*
 * Holds a thumbnail component's settings as a mutable object with no methods; callers assign the
 * public fields directly.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData;
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The builder class to set the Thumbnail component model.
 */
public final class ThumbnailBuilder {
    public AccessibilityData accessibilityData;
    public String id;
    /**
     * The andes thumbnail model.
     */
    public AndesThumbnailModel thumbnail;
    public String title;
    public String deeplink;
    public AccessibilityData contentAccessibilityData;
    public FloxDeferredAction handler;
    public FloxDeferredAction container;
    /**
     * Boxed Boolean starting at false, so the thumbnail reads as hidden until set; it can still be
     * assigned null.
     */
    public Boolean visible = false;
    public AndesBadgeModel badge;
    public TextModel text;
    /**
     * Each builder gets its own Lazy, and LazyKt.lazy runs the DeferredFactory only on the first
     * getValue call, then returns that cached result.
     */
    public final Lazy lazyDefault = LazyKt.lazy(new DeferredFactory(15));
}

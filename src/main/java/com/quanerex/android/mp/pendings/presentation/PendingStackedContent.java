/*
 * Stores arguments for a deferred composable call and replays them in invoke with the supplied
 * Composer. One constructor fixes variant 2 and holds arguments for a stacked thumbnail call. The
 * other takes its variant from the caller and holds arguments for PendingSection, with variants 0
 * and 1 making the same call. Fields are shared and loosely typed, so each holds different things
 * per constructor, and invoke casts them back according to variant.
 */
package com.quanerex.android.mp.pendings.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStackedKt;
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedSize;
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedStyle;
import com.quanerex.android.mp.pendings.domain.model.PendingModel;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PendingStackedContent implements Function2 {
    public final int variant;
    public final Modifier $this_AndesThumbnailStacked;
    /**
     * Holds the thumbnail style for variant 2 and the PendingModel for variants 0 and 1.
     */
    public final Object $type;
    /**
     * Holds the thumbnail size for variant 2 and the AnalyticsTracker for variants 0 and 1.
     */
    public final Object $size;
    public final int $topThumbs;
    public final int $bottomThumbs;
    public final int $borderThickness;
    /**
     * Holds a Function2 content lambda for variant 2 and a Function1 callback for PendingSection.
     */
    public final Function $extraContent;
    public final int $$changed;
    public final int $$default;

    /**
     * Always sets variant 2, so invoke takes the default branch and calls the stacked thumbnail
     * composable.
     */
    public PendingStackedContent(Modifier modifier, AndesThumbnailStackedStyle type, AndesThumbnailStackedSize size, int topThumbs, int bottomThumbs, int borderThickness, Function2 extraContent, int changed, int default1) {
        this.variant = 2;
        this.$this_AndesThumbnailStacked = modifier;
        this.$type = type;
        this.$size = size;
        this.$topThumbs = topThumbs;
        this.$bottomThumbs = bottomThumbs;
        this.$borderThickness = borderThickness;
        this.$extraContent = extraContent;
        this.$$changed = changed;
        this.$$default = default1;
    }

    /**
     * Precondition: variant must be 0 or 1. Any other value sends these arguments to the default
     * branch, where the casts to style and size fail with ClassCastException.
     */
    public PendingStackedContent(PendingModel pending, int i, int i1, AnalyticsTracker tracker, int i2, Modifier modifier, Function1 function1, int changed, int default1, int variant) {
        this.variant = variant;
        this.$type = pending;
        // The three ints reuse the thumbnail count and border fields, and invoke returns them to
        // PendingSection in the same positions.
        this.$topThumbs = i;
        this.$bottomThumbs = i1;
        this.$size = tracker;
        this.$borderThickness = i2;
        this.$this_AndesThumbnailStacked = modifier;
        this.$extraContent = function1;
        this.$$changed = changed;
        this.$$default = default1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch sets bit 1 of $$changed before updateChangedFlags, so a stored 4 becomes 5.
        // Every branch also ignores p2 and returns Unit.
        switch (this.variant) {
            case 0:
                PendingSectionKt.PendingSection((PendingModel) this.$type, 
                    this.$topThumbs, 
                    this.$bottomThumbs, 
                    (AnalyticsTracker) this.$size, 
                    this.$borderThickness, 
                    this.$this_AndesThumbnailStacked, 
                    (Function1) this.$extraContent, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 
                    this.$$default);
                return Unit.INSTANCE;
            case 1:
                PendingSectionKt.PendingSection((PendingModel) this.$type, 
                    this.$topThumbs, 
                    this.$bottomThumbs, 
                    (AnalyticsTracker) this.$size, 
                    this.$borderThickness, 
                    this.$this_AndesThumbnailStacked, 
                    (Function1) this.$extraContent, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 
                    this.$$default);
                return Unit.INSTANCE;
            default:
                AndesThumbnailStackedKt.AndesThumbnailStacked_MqhFI1g(this.$this_AndesThumbnailStacked, 
                    (AndesThumbnailStackedStyle) this.$type, 
                    (AndesThumbnailStackedSize) this.$size, 
                    this.$topThumbs, 
                    this.$bottomThumbs, 
                    this.$borderThickness, 
                    (Function2) this.$extraContent, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 
                    this.$$default);
                return Unit.INSTANCE;
        }
    }
}

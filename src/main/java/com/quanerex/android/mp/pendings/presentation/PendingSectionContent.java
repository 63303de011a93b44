/*
 * Captures the arguments of one PendingItemCard composable call and replays them with the Composer
 * passed at invoke time, so the card can be drawn again later. There are no variants: invoke
 * always makes the same single call and returns its result.
 */
package com.quanerex.android.mp.pendings.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PendingSectionContent implements Function2 {
    public final PendingItem $pending;
    public final boolean $isPulseAnimationEnabled;
    public final Function1 $onClick;
    public final boolean $showBorderGlow;
    public final boolean $trackingEnabled;
    public final boolean $analyticsEnabled;
    public final AnalyticsTracker $tracker;
    public final Modifier $viewportModifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The three unnamed booleans map in order to the tracking, border glow and analytics flags.
     * invoke passes them to PendingItemCard in that same order.
     */
    public PendingSectionContent(PendingItem pending, boolean isPulseAnimationEnabled, Function1 onClick, boolean z, boolean z2, boolean z3, AnalyticsTracker tracker, Modifier viewportModifier, int changed, int default1) {
        this.$pending = pending;
        this.$isPulseAnimationEnabled = isPulseAnimationEnabled;
        this.$onClick = onClick;
        this.$trackingEnabled = z;
        this.$showBorderGlow = z2;
        this.$analyticsEnabled = z3;
        this.$tracker = tracker;
        this.$viewportModifier = viewportModifier;
        this.$$changed = changed;
        this.$$default = default1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // $$changed is passed as stored, without setting bit 1 or calling updateChangedFlags. The
        // second invoke argument is ignored, and p1 must be a Composer or the cast throws.
        return PendingSectionKt.PendingItemCard(this.$pending, 
            this.$isPulseAnimationEnabled, 
            this.$onClick, 
            this.$trackingEnabled, 
            this.$showBorderGlow, 
            this.$analyticsEnabled, 
            this.$tracker, 
            this.$viewportModifier, 
            (Composer) p1, 
            this.$$changed, 
            this.$$default);
    }
}

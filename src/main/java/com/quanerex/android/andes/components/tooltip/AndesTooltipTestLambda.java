/*
 * Holds each argument of one AndesTooltipTest_cIwf4o8 call so that the composition runtime can run
 * it again. This includes the dismissible flag that the plain tooltip holder lacks. invoke casts
 * its first argument to Composer, ignores the second, rebuilds the call from the fields and
 * returns Unit.
 */
package com.quanerex.android.andes.components.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@code AndesTooltipTest} with the captured arguments.
 */
public final class AndesTooltipTestLambda implements Function2 {

    public final boolean $visible;
    public final int $anchorId;
    public final AndesTooltipStyle2 $placement;
    public final Function2 $footer;
    /**
     * The stored change flags reach the call, not the int that invoke receives.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $dismissible;
    public final Function0 $onDismiss;
    public final DpOffset $offset;
    public final Function2 $content;
    /**
     * Mask of the parameters left at their defaults by the first caller, forwarded unchanged.
     */
    public final int $$default;

    public AndesTooltipTestLambda(boolean visible, int anchorId, Function2 content, Modifier modifier, boolean enabled, boolean dismissible, Function0 onDismiss, DpOffset offset, AndesTooltipStyle2 placement, Function2 footer, int changed, int defaults) {
        $visible = visible;
        $anchorId = anchorId;
        $content = content;
        $modifier = modifier;
        $enabled = enabled;
        $dismissible = dismissible;
        $onDismiss = onDismiss;
        $offset = offset;
        $placement = placement;
        $footer = footer;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        // The | 1 sets the low bit before updateChangedFlags, so the replayed call never receives
        // flags with that bit clear.
        AndesTooltipKt.AndesTooltipTest_cIwf4o8(
                $visible, $anchorId, $content, $modifier, $enabled, $dismissible, $onDismiss, $offset, $placement, $footer, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default
        );
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one AndesTooltip_cIwf4o8 call so that the composition runtime can run
 * that call again through invoke. invoke casts its first argument to Composer, ignores the second,
 * and passes the stored fields back in the order that call expects.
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
 * Recomposes {@code AndesTooltip} with the captured arguments.
 */
public final class AndesTooltipComposable implements Function2 {

    public final TooltipSyncState $state;
    public final int $anchorId;
    public final AndesTooltipStyle2 $placement;
    public final Function2 $footer;
    /**
     * The caller's change-flag mask. It is reused on every replay in place of the int that invoke
     * receives.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $visible;
    public final Function0 $onDismiss;
    public final DpOffset $offset;
    public final Function2 $content;
    /**
     * Mask of the parameters the first caller left at their defaults, forwarded without change.
     */
    public final int $$default;

    public AndesTooltipComposable(TooltipSyncState state, int anchorId, Function2 content, Modifier modifier, boolean enabled, boolean visible, Function0 onDismiss, DpOffset offset, AndesTooltipStyle2 placement, Function2 footer, int changed, int defaults) {
        $state = state;
        $anchorId = anchorId;
        $content = content;
        $modifier = modifier;
        $enabled = enabled;
        $visible = visible;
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

        // The low bit of the stored flags is set with | 1 before updateChangedFlags normalises
        // them.
        AndesTooltipKt.AndesTooltip_cIwf4o8(
                $state, $anchorId, $content, $modifier, $enabled, $visible, $onDismiss, $offset, $placement, $footer, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default
        );
        // Unit satisfies the Function2 contract; the tooltip's output goes into the composer, not
        // into a return value.
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one AndesTooltipBaseWithChangedFlags call and replays them when invoke
 * runs; the second argument of invoke is ignored. Unlike the tooltip recompose holders, it
 * forwards $$changed as stored, with no bit forced on. It also returns whatever that call returns
 * rather than Unit.
 */
package com.quanerex.android.andes.components.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpOffset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndesTooltipLambda implements Function2 {

    public final Modifier $modifier;
    public final Function0 $onDismiss;
    public final boolean $enabled;
    public final boolean $visible;
    public final DpOffset $offset;
    public final int $anchorId;
    public final AndesTooltipStyle2 $placement;
    public final Function2 $content;
    /**
     * The change and default masks both go to the call unaltered, $$changed first.
     */
    public final int $$changed;
    public final int $$default;

    public AndesTooltipLambda(Modifier modifier, Function0 onDismiss, boolean enabled, boolean visible, DpOffset offset, int anchorId, AndesTooltipStyle2 placement, Function2 content, int changed, int defaults) {
        $modifier = modifier;
        $onDismiss = onDismiss;
        $enabled = enabled;
        $visible = visible;
        $offset = offset;
        $anchorId = anchorId;
        $placement = placement;
        $content = content;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast assumes the runtime passes a Composer first; any other object throws
        // ClassCastException.
        Composer composer = (Composer) composerObject;

        return AndesTooltipKt.AndesTooltipBaseWithChangedFlags(
                $modifier, $onDismiss, $enabled, $visible, $offset, $anchorId, $placement, $content, composer, $$changed, $$default
        );
    }
}

package com.quanerex.android.mp.banking.sdui.infoballoon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonTooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays a tooltip row or an animated balloon call with its captured tooltip, action and
 * modifier. Which call is made depends only on which constructor built the object. Both paths set
 * the lowest changed bit, pass the flags through updateChangedFlags and return Unit.
 */
public final class TooltipRowContent implements Function2 {
    // 0 recomposes the tooltip row, any other value the animated balloon
    public final int variant;
    public final InfoBalloonTooltip tooltip;
    public final Modifier modifier;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * When the modifier comes before the action, variant 1 is chosen, so invoke draws the animated
     * balloon.
     */
    public TooltipRowContent(InfoBalloonTooltip tooltip, Modifier modifier, Function0 action, int changed, int defaults) {
        this.variant = 1;
        this.tooltip = tooltip;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * When the action comes before the modifier, variant 0 is chosen, so invoke recomposes the
     * tooltip row. Swapping the argument order therefore changes which composable runs.
     */
    public TooltipRowContent(InfoBalloonTooltip tooltip, Function0 action, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.tooltip = tooltip;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The row call takes the action before the modifier, which matches this
                // constructor's order. For example, a stored changed of 6 is passed as
                // updateChangedFlags(7).
                InfoBalloonTooltipContainerKt.InfoBalloonTooltipRow(this.tooltip, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The balloon call takes the modifier before the action, which matches the first
                // constructor's order.
                InfoBalloonTooltipContainerKt.AnimatedTooltipBallon(this.tooltip, this.modifier, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}

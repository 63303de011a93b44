/*
 * Replays one of two composable calls, HeadlessButton_I7cmBxc or Container_IM7m7xk, from arguments
 * captured at construction, so a recompose scope can rerun it with a Composer. Both constructors
 * take the same values. They differ only in whether contentColor or border comes fourth, matching
 * the parameter order of the function that variant calls. invoke normalizes both changed masks
 * through updateChangedFlags, forces only the first, and passes the defaults mask unchanged.
 */
package com.quanerex.android.andes.components.button.headless;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeadlessButtonLambda implements Function2 {

    // 0 restarts HeadlessButton, anything else restarts Container.
    public final int variant;

    public final Function0 onClick;

    public final Modifier modifier;

    public final Shape shape;

    /**
     * Colors travel as raw long values and reach the called function unchanged.
     */
    public final long backgroundColor;

    public final long contentColor;

    public final BorderStroke border;

    public final float elevation;

    public final boolean enabled;

    public final String label;

    public final MutableInteractionSource interactionSource;

    public final Indication indication;

    public final Function3 content;

    /**
     * First of two changed masks, since this call has more parameters than one int of
     * per-parameter bits covers.
     */
    public final int changed;

    /**
     * Only normalized in invoke, never forced, because the force bit in the first mask applies to
     * the whole call.
     */
    public final int changed1;

    /**
     * Marks which parameters took their default values; passed through untouched.
     */
    public final int defaults;

    /**
     * Variant 0, for HeadlessButton_I7cmBxc, where contentColor precedes border.
     */
    public HeadlessButtonLambda(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, boolean enabled, String label, MutableInteractionSource interactionSource, Indication indication, Function3 content, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.enabled = enabled;
        this.label = label;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 1 takes border before contentColor but fills the same fields. This lets invoke
     * supply them in Container_IM7m7xk's order.
     */
    public HeadlessButtonLambda(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, long contentColor, float elevation, boolean enabled, String label, MutableInteractionSource interactionSource, Indication indication, Function3 content, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.border = border;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.enabled = enabled;
        this.label = label;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every variant other than 0, not only 1, runs the Container branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the value 1 in the first mask forces the restarted call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                HeadlessButtonKt.HeadlessButton_I7cmBxc(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, this.border, this.elevation, this.enabled, this.label, this.interactionSource, this.indication, this.content, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Border is passed before contentColor here, the reverse of the HeadlessButton
                // branch.
                HeadlessButtonKt.Container_IM7m7xk(this.onClick, this.modifier, this.shape, this.backgroundColor, this.border, this.contentColor, this.elevation, this.enabled, this.label, this.interactionSource, this.indication, this.content, composer2, updateChangedFlags3, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }
}

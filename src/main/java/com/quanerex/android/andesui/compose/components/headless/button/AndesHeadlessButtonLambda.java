/*
 * Captures the arguments of one headless button call so Compose can replay it as a function of a
 * Composer and an Integer. The constructor stores the click action, modifier, shape, background
 * colour, border, elevation, enabled state, label, interaction source, indication, content and
 * three flag words. invoke feeds them back and picks between the Container and HeadlessButton
 * composables by variant. Both branches rebuild the flags in the same way, so only the target
 * composable differs.
 */
package com.quanerex.android.andesui.compose.components.headless.button;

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

public final class AndesHeadlessButtonLambda implements Function2 {
    public final Shape shape;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function3 content;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final float elevation;
    public final BorderStroke border;
    public final Indication indication;
    /**
     * Colour held as a long and passed to the composable without change.
     */
    public final long backgroundColor;
    /**
     * 0 replays Container_gFjlL_Q, and any other value replays HeadlessButton_gFjlL_Q.
     */
    public final int variant;
    public final String label;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AndesHeadlessButtonLambda(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float elevation, boolean enabled, String label, MutableInteractionSource interactionSource, Indication indication, Function3 content, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The variant selects which composable this lambda restarts.
        switch (variant) {
            case 0:
                ((Integer) p2).intValue();
                // Both flag words go through updateChangedFlags, with the lowest bit forced on in
                // changed only. For example, changed 6 enters as 7, while defaults is forwarded
                // untouched.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                HeadlessButtonKt.Container_gFjlL_Q(this.onClick, this.modifier, this.shape, this.backgroundColor, this.border, this.elevation, this.enabled, this.label, this.interactionSource, this.indication, this.content, composer, updatedChanged, updatedChanged1, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                // Uses the same flag handling as the Container branch, so switching variant
                // changes only which composable receives the identical arguments.
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                HeadlessButtonKt.HeadlessButton_gFjlL_Q(this.onClick, this.modifier, this.shape, this.backgroundColor, this.border, this.elevation, this.enabled, this.label, this.interactionSource, this.indication, this.content, composer, updatedChanged2, updatedChanged3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}

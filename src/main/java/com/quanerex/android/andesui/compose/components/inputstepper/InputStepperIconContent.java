/*
 * Captures the arguments of one composeInputStepperButton call and replays that call when invoked
 * with a Composer. The stored arguments are enabled state, width, height, corner radius, icon,
 * icon size, interaction source, selection, content description, visibility and click callback.
 * Unlike the stepper content classes, invoke forwards the three flag words exactly as stored. It
 * returns whatever composeInputStepperButton returns rather than Unit.
 */
package com.quanerex.android.andesui.compose.components.inputstepper;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputStepperIconContent implements Function2 {
    public final float $cornerRadius;
    public final String $contentDescription;
    public final boolean $enabled;
    public final float $height;
    public final ImageVector $icon;
    public final float $iconSize;
    public final MutableInteractionSource $interactionSource;
    public final Function0 $onClick;
    /**
     * The three $params_ flag words reach composeInputStepperButton untouched: no bit is set and
     * updateChangedFlags is not applied.
     */
    public final int $params_changed;
    public final int $params_changed1;
    public final int $params_default;
    public final boolean $selected;
    public final boolean $visible;
    public final float $width;

    /**
     * Parameter order matches the forwarding order in invoke, where the Composer is inserted
     * between onClick and the flag words.
     */
    public InputStepperIconContent(boolean enabled, float width, float height, float cornerRadius, ImageVector icon, float iconSize, MutableInteractionSource interactionSource, boolean selected, String contentDescription, boolean visible, Function0 onClick, int paramsChanged, int paramsChanged1, int paramsDefault) {
        this.$enabled = enabled;
        this.$width = width;
        this.$height = height;
        this.$cornerRadius = cornerRadius;
        this.$icon = icon;
        this.$iconSize = iconSize;
        this.$interactionSource = interactionSource;
        this.$selected = selected;
        this.$contentDescription = contentDescription;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$params_changed = paramsChanged;
        this.$params_changed1 = paramsChanged1;
        this.$params_default = paramsDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed argument is cast to Number and not otherwise used. Any boxed number is
        // accepted, while null or a non-number throws.
        return InputStepperKt.composeInputStepperButton(this.$enabled, this.$width, this.$height, this.$cornerRadius, this.$icon, this.$iconSize, this.$interactionSource, this.$selected, this.$contentDescription, this.$visible, this.$onClick, (Composer) composer, this.$params_changed, this.$params_changed1, this.$params_default);
    }
}

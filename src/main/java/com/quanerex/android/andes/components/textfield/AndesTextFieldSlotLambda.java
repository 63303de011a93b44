/*
 * Replays one of two dropdown slots of a text field on recomposition. Kind 0 redraws the leading
 * dropdown and any other kind redraws the trailing one. Both branches pass the same stored style,
 * padding, content, elevation, error flag, size and interaction source to their helper, with the
 * Composer and the mask last. The helper's return value is returned directly.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AndesTextFieldSlotLambda implements Function2 {
    /**
     * 0 selects recomposeLeadingDropdown, and any other value selects recomposeTrailingDropdown.
     * It is supplied by the caller.
     */
    public final int kind;

    public final AndesTextFieldStyle colors;

    public final boolean enabled;

    public final PaddingValues padding;

    /**
     * The slot's composable content, replayed as the same lambda instance each time.
     */
    public final Function2 content;

    public final float elevation;

    public final boolean isError;

    public final AndesTextFieldSize size;

    public final MutableInteractionSource interactionSource;

    /**
     * Passed straight through as the helper's last argument in both branches, without setting bit
     * 0 or calling updateChangedFlags here.
     */
    public final int changedFlags;

    public AndesTextFieldSlotLambda(AndesTextFieldStyle andesTextFieldStyle, boolean enabled, PaddingValues paddingValues, Function2 content, float elevation, boolean isError, AndesTextFieldSize andesTextFieldSize, MutableInteractionSource mutableInteractionSource, int changedFlags, int kind) {
        this.kind = kind;
        this.colors = andesTextFieldStyle;
        this.enabled = enabled;
        this.padding = paddingValues;
        this.content = content;
        this.elevation = elevation;
        this.isError = isError;
        this.size = andesTextFieldSize;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MutableInteractionSource leadingSource = this.interactionSource;
                int leadingFlags = this.changedFlags;
                // Leading case: the composer goes just before the mask, matching the helper's
                // parameter order.
                return AndesTextFieldBaseKt.recomposeLeadingDropdown(this.colors, this.enabled, this.padding, this.content, this.elevation, this.isError, this.size, leadingSource, composer, leadingFlags);
            default:
                Composer trailingComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MutableInteractionSource trailingSource = this.interactionSource;
                int trailingFlags = this.changedFlags;
                // Trailing case: the same arguments in the same order as the leading case, only
                // sent to the trailing helper.
                return AndesTextFieldBaseKt.recomposeTrailingDropdown(this.colors, this.enabled, this.padding, this.content, this.elevation, this.isError, this.size, trailingSource, trailingComposer, trailingFlags);
        }
    }
}

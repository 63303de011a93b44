/*
 * Turns a captured float into a graphics-layer block. invoke takes a GraphicsLayerScope and passes
 * it with the float to applyAlpha for kind 0, dropdownDividerScaleYAlt for kind 1, or
 * dropdownDividerScaleY for any other kind.
 */
package com.quanerex.android.mp3.components.textfield;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class TextFieldGraphicsLayerBridge implements Function1 {

    public final float value;
    // Selects which lambda body invoke runs.
    public final int kind;

    public TextFieldGraphicsLayerBridge(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 2, and every other unmatched value, reaches dropdownDividerScaleY.
        switch (kind) {
            case 0: return TextFieldKt$Container$4.applyAlpha(value, (GraphicsLayerScope) p0);
            case 1: return TextFieldKt.dropdownDividerScaleYAlt(value, (GraphicsLayerScope) p0);
            default: return TextFieldKt.dropdownDividerScaleY(value, (GraphicsLayerScope) p0);
        }
    }
}

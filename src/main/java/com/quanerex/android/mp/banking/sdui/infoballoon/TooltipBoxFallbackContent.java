/*
 * Captures the arguments of a tooltip box drawn without an arrow, so that a Compose callback can
 * draw it later. It has a single path: it calls invokeTooltipBoxWithoutArrow and returns that
 * call's result.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiColorToken;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipBoxFallbackContent implements Function2 {
    public final Modifier modifier;
    public final FujiColorToken color;
    public final float size;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public TooltipBoxFallbackContent(Modifier modifier, FujiColorToken color, float size, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return TooltipBoxKt.invokeTooltipBoxWithoutArrow(this.modifier, this.color, this.size, this.content, composer, this.changed, this.defaults);
    }
}

/*
 * Holds the arguments for one SliderReferences.IdleReference call and replays it when invoked with
 * a Composer, returning that call's result. Unlike the holders here that adjust flags first, this
 * one passes changedFlags exactly as stored.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferenceContent implements Function2 {
    /**
     * Supplies the value when needed; it is handed to IdleReference without being called here.
     */
    public final Function0 valueProvider;
    public final float startOffset;
    public final float endOffset;
    public final float size;
    public final float labelOffset;
    public final float spacing;
    public final AndesTextStyle labelStyle;
    public final Function2 content;
    public final int changedFlags;

    public ReferenceContent(Function0 valueProvider, float startOffset, float endOffset, float size, float labelOffset, float spacing, AndesTextStyle labelStyle, Function2 content, int changedFlags) {
        this.valueProvider = valueProvider;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.size = size;
        this.labelOffset = labelOffset;
        this.spacing = spacing;
        this.labelStyle = labelStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // IdleReference's result is returned directly; the flags skip updateChangedFlags.
        return SliderReferences.IdleReference(this.valueProvider, this.startOffset, this.endOffset, this.size, this.labelOffset, this.spacing, this.labelStyle, this.content, composer, this.changedFlags);
    }
}

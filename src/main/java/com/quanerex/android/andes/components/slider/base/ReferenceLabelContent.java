/*
 * Packs the fourteen values for one SliderReferences.ActiveReference call and re-runs that call
 * when invoked with a Composer, returning its result unchanged.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferenceLabelContent implements Function2 {
    public final Function0 valueProvider;
    public final float startOffset;
    public final float endOffset;
    public final float size;
    public final float labelOffset;
    public final float spacing;
    public final float padding;
    public final float cornerSize;
    public final AndesTextStyle labelStyle;
    /**
     * Compose colour packed into a long, passed to ActiveReference unchanged.
     */
    public final long color;
    public final Shape shape;
    public final Function2 content;
    /**
     * Two flag words are kept because ActiveReference takes two; both are forwarded without the
     * bit-1 adjustment.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public ReferenceLabelContent(Function0 valueProvider, float startOffset, float endOffset, float size, float labelOffset, float spacing, float padding, float cornerSize, AndesTextStyle labelStyle, long color, Shape shape, Function2 content, int changedFlags, int changedFlags1) {
        this.valueProvider = valueProvider;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.size = size;
        this.labelOffset = labelOffset;
        this.spacing = spacing;
        this.padding = padding;
        this.cornerSize = cornerSize;
        this.labelStyle = labelStyle;
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The argument order must match ActiveReference's parameter list; eight of the values are
        // floats, so a swap would still compile.
        return SliderReferences.ActiveReference(this.valueProvider, this.startOffset, this.endOffset, this.size, this.labelOffset, this.spacing, this.padding, this.cornerSize, this.labelStyle, this.color, this.shape, this.content, composer, this.changedFlags, this.changedFlags1);
    }
}

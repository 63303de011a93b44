/*
 * Captures the arguments of one SliderReferences.SlotReferences call, including its click handler
 * and its focus and selection flags, and re-runs it when invoked with a Composer. Both flag words
 * pass through updateChangedFlags, but only the first gets bit 1 set beforehand.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.slider.AndesSliderStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotReferencesContent implements Function2 {

    public final boolean enabled;
    public final boolean selected;
    /**
     * Click callback handed to SlotReferences as is; this class never calls it.
     */
    public final Function0 onClick;

    public final float startOffset;
    public final float endOffset;
    public final float size;
    public final float spacing;
    public final float padding;
    public final AndesSliderStyle style;
    public final boolean focusable;

    public final Function2 content;

    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Seven of these parameters are floats or booleans of the same type in a row, so the order
     * must match what invoke forwards.
     */
    public SlotReferencesContent(boolean enabled, boolean selected, Function0 onClick, float startOffset, float endOffset, float size, float spacing, float padding, AndesSliderStyle style, boolean focusable, Function2 content, int changedFlags, int changedFlags1) {
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.size = size;
        this.spacing = spacing;
        this.padding = padding;
        this.style = style;
        this.focusable = focusable;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // For example, stored flags of 4 and 4 become 5 and 4 before updateChangedFlags is applied
        // to each.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        SliderReferences.SlotReferences(this.enabled, this.selected, this.onClick, this.startOffset, this.endOffset, this.size, this.spacing, this.padding, this.style, this.focusable, this.content, composer, updateChangedFlags, updateChangedFlags2);
        // SlotReferences yields no result, so Unit completes the Function2.
        return Unit.INSTANCE;
    }
}

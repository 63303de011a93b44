/*
 * Captures the arguments of one SliderReferences.BaseReference call so it can be re-run later with
 * the Composer passed to invoke. The fields are set once at construction and forwarded in the same
 * order. Only the changed flags are adjusted before the call.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BaseReferenceContent implements Function2 {
    public final Modifier modifier;
    /**
     * Passed on as a function rather than a value; BaseReference, not this class, decides when to
     * call it.
     */
    public final Function0 valueProvider;
    public final float startOffset;
    public final float endOffset;
    public final float size;
    public final AndesTextStyle labelStyle;
    public final float labelOffset;
    public final Function2 content;
    public final int changedFlags;

    /**
     * Several neighbouring parameters are floats, so a swapped argument here would still compile;
     * the order must match what invoke forwards.
     */
    public BaseReferenceContent(Modifier modifier, Function0 valueProvider, float startOffset, float endOffset, float size, AndesTextStyle labelStyle, float labelOffset, Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.valueProvider = valueProvider;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.size = size;
        this.labelStyle = labelStyle;
        this.labelOffset = labelOffset;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags; for example, stored 0
        // becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SliderReferences.BaseReference(this.modifier, this.valueProvider, this.startOffset, this.endOffset, this.size, this.labelStyle, this.labelOffset, this.content, composer, updateChangedFlags);
        // BaseReference yields no result, so Unit satisfies the Function2 contract.
        return Unit.INSTANCE;
    }
}

/*
 * Captures a ColumnScope, a top padding, a title style, two spacings and a content lambda so that
 * AnimatedScrolledTextComposable can be called later as a Function2 of composer and changed-int.
 */
package com.quanerex.android.andes.components.header;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final ColumnScope scope;
    public final float paddingTop;
    public final AndesTextStyle title;
    public final float subtitleSpacing;
    public final float bottomSpacing;
    public final Function2 content;
    public final int changedFlags;

    public HeaderLambda(ColumnScope columnScope, float f, AndesTextStyle andesTextStyle, float f2, float f3, Function2 content, int i) {
        this.scope = columnScope;
        this.paddingTop = f;
        this.title = andesTextStyle;
        this.subtitleSpacing = f2;
        this.bottomSpacing = f3;
        this.content = content;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The incoming int is ignored. The stored flag word is forwarded raw, with no forced bit
        // and no updateChangedFlags, and the target's return value is returned directly.
        return AndesHeaderBaseKt.AnimatedScrolledTextComposable(this.scope, this.paddingTop, this.title, this.subtitleSpacing, this.bottomSpacing, this.content, composer, this.changedFlags);
    }
}

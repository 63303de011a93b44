/*
 * Holds every argument of one AndesText call that takes a plain String with a TextAlign, and
 * replays that call when invoked with a Composer. It stores the text, modifier, style, color,
 * letter spacing, font weight and family, background color, decoration, alignment, line height,
 * layout callback, overflow, soft wrap, line limits and three flag words. invoke casts its first
 * argument to Composer and forwards everything in stored order to AndesText_plrPEEk. There are no
 * inline contents or links in this variant.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringAlignedTextContent implements Function2 {
    public final long $backgroundColor;
    /**
     * First flag word. invoke ORs in 1 before updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flag word. Only updateChangedFlags is applied.
     */
    public final int $$changed1;
    /**
     * Forwarded exactly as stored.
     */
    public final int $$default;
    public final String $text;
    public final Modifier $modifier;
    public final long $color;
    public final long $lineHeight;
    public final long $letterSpacing;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final FontFamily $fontFamily;
    public final TextStyle $style;
    public final int $maxLines;
    public final TextDecoration $textDecoration;
    public final TextAlign $textAlign;
    public final int $minLines;
    public final FontWeight $fontWeight;
    public final boolean $softWrap;

    /**
     * Parameter order matches the forwarding order in invoke. textAlign sits before lineHeight,
     * and the Composer is inserted after minLines.
     */
    public StringAlignedTextContent(String text, Modifier modifier, TextStyle style, long color, long letterSpacing, FontWeight fontWeight, FontFamily fontFamily, long backgroundColor, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$color = color;
        this.$letterSpacing = letterSpacing;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$backgroundColor = backgroundColor;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$onTextLayout = onTextLayout;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored $$changed of 2 becomes 3 before updateChangedFlags. The changed
        // argument is cast to Integer and ignored, so a non-Integer value throws
        // ClassCastException.
        AndesTextKt.AndesText_plrPEEk(this.$text, this.$modifier, this.$style, this.$color, this.$letterSpacing, this.$fontWeight, this.$fontFamily, this.$backgroundColor, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit.INSTANCE on every invoke.
        return Unit.INSTANCE;
    }
}

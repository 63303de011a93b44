/*
 * Holds every argument of one AndesText call that takes an AnnotatedString with a TextAlign, and
 * replays that call when invoked with a Composer. It stores the text, modifier, style, color,
 * letter spacing, font weight and family, background color, decoration, alignment, line height,
 * layout callback, overflow, soft wrap, line limits, the inline content map, and three flag words.
 * invoke casts its first argument to Composer and forwards everything in stored order to
 * AndesText_WJRWkCI. No link count or link spec is carried here, unlike the clickable and plain
 * annotated variants.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextAlignedContent implements Function2 {
    public final long $backgroundColor;
    /**
     * First flag word. invoke sets its lowest bit before updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flag word. It passes through updateChangedFlags with no bit set.
     */
    public final int $$changed1;
    /**
     * Passed through exactly as stored.
     */
    public final int $$default;
    public final AnnotatedString $text;
    public final Modifier $modifier;
    public final long $color;
    public final long $lineHeight;
    public final long $letterSpacing;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final FontFamily $fontFamily;
    public final TextStyle $style;
    public final int $maxLines;
    /**
     * Raw Map of inline contents, forwarded to AndesText as is.
     */
    public final Map $inlineContents;
    public final TextDecoration $textDecoration;
    public final int $minLines;
    public final FontWeight $fontWeight;
    public final boolean $softWrap;
    public final TextAlign $textAlign;

    /**
     * Parameter order matches the forwarding order in invoke. Note that textAlign comes before
     * lineHeight, and overflow comes after onTextLayout.
     */
    public AnnotatedTextAlignedContent(AnnotatedString text, Modifier modifier, TextStyle style, long color, long letterSpacing, FontWeight fontWeight, FontFamily fontFamily, long backgroundColor, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContents, int changed, int changed1, int defaults) {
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
        this.$inlineContents = inlineContents;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored $$changed of 4 (binary 100) becomes 5 (101) before updateChangedFlags.
        // The changed argument is cast to Integer and otherwise ignored, so a non-Integer value
        // throws ClassCastException.
        AndesTextKt.AndesText_WJRWkCI(this.$text, this.$modifier, this.$style, this.$color, this.$letterSpacing, this.$fontWeight, this.$fontFamily, this.$backgroundColor, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContents, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit.INSTANCE on every invoke.
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one AndesText call for an AnnotatedString without a link spec or text
 * alignment, and replays that call when invoked with a Composer. It stores the text styling
 * fields, a link count, the inline content map and three flag words. invoke casts its first
 * argument to Composer and forwards them in stored order to AndesText_jqCzq_g. The fields are
 * final, so every invoke repeats the same call.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextContent implements Function2 {
    public final long $backgroundColor;
    /**
     * First flag word. invoke sets its lowest bit, then applies updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flag word. It is passed through updateChangedFlags with no change.
     */
    public final int $$changed1;
    /**
     * Passed on exactly as stored.
     */
    public final int $$default;
    public final AnnotatedString $text;
    public final Modifier $modifier;
    public final long $color;
    public final long $lineHeight;
    /**
     * Forwarded after minLines and before inlineContents.
     */
    public final int $linkCount;
    public final Map $inlineContents;
    public final long $letterSpacing;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final FontFamily $fontFamily;
    public final TextStyle $style;
    public final int $maxLines;
    public final TextDecoration $textDecoration;
    public final int $minLines;
    public final FontWeight $fontWeight;
    public final boolean $softWrap;

    /**
     * Parameter order matches the forwarding order in invoke, which inserts the Composer after
     * inlineContents.
     */
    public AnnotatedTextContent(AnnotatedString text, Modifier modifier, TextStyle style, long color, long letterSpacing, FontWeight fontWeight, FontFamily fontFamily, long backgroundColor, TextDecoration textDecoration, int overflow, long lineHeight, Function1 onTextLayout, int maxLines, boolean softWrap, int minLines, int linkCount, Map inlineContents, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$color = color;
        this.$letterSpacing = letterSpacing;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$backgroundColor = backgroundColor;
        this.$textDecoration = textDecoration;
        this.$overflow = overflow;
        this.$lineHeight = lineHeight;
        this.$onTextLayout = onTextLayout;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$minLines = minLines;
        this.$linkCount = linkCount;
        this.$inlineContents = inlineContents;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored $$changed of 6 becomes 7 before updateChangedFlags. The changed
        // argument is cast to Integer and otherwise unused, so a non-Integer value throws
        // ClassCastException.
        AndesTextKt.AndesText_jqCzq_g(this.$text, this.$modifier, this.$style, this.$color, this.$letterSpacing, this.$fontWeight, this.$fontFamily, this.$backgroundColor, this.$textDecoration, this.$overflow, this.$lineHeight, this.$onTextLayout, this.$maxLines, this.$softWrap, this.$minLines, this.$linkCount, this.$inlineContents, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one AndesText call for an AnnotatedString with link handling, and
 * replays that call when invoked with a Composer. Beyond the usual text styling fields it stores a
 * link count, the inline content map, a LinksWithListener spec and a second background color named
 * backgroundLineColor. invoke casts its first argument to Composer and forwards all fields in
 * stored order to AndesText_1qT0f0o, followed by the three flag words.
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

import com.quanerex.android.andesui.compose.components.common.LinksWithListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextClickableContent implements Function2 {
    public final long $backgroundColor;
    /**
     * Second color, forwarded right after linkSpec.
     */
    public final long $backgroundLineColor;
    /**
     * First flag word. invoke ORs in 1 and then applies updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flag word. Only updateChangedFlags is applied.
     */
    public final int $$changed1;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int $$default;
    public final AnnotatedString $text;
    public final Modifier $modifier;
    public final long $color;
    public final long $letterSpacing;
    public final long $lineHeight;
    /**
     * Count forwarded after minLines. Its meaning is decided inside AndesText.
     */
    public final int $linkCount;
    /**
     * Link spec forwarded after inlineContents.
     */
    public final LinksWithListener $linkSpec;
    public final Map $inlineContents;
    public final int $maxLines;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final int $minLines;
    public final FontFamily $fontFamily;
    public final TextStyle $style;
    public final FontWeight $fontWeight;
    public final TextDecoration $textDecoration;
    public final boolean $softWrap;

    /**
     * Parameter order matches the forwarding order in invoke. Here overflow precedes lineHeight
     * and maxLines precedes softWrap, unlike the aligned variants.
     */
    public AnnotatedTextClickableContent(AnnotatedString text, Modifier modifier, TextStyle style, long color, long letterSpacing, FontWeight fontWeight, FontFamily fontFamily, long backgroundColor, TextDecoration textDecoration, int overflow, long lineHeight, Function1 onTextLayout, int maxLines, boolean softWrap, int minLines, int linkCount, Map inlineContents, LinksWithListener linkSpec, long backgroundLineColor, int changed, int changed1, int defaults) {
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
        this.$linkSpec = linkSpec;
        this.$backgroundLineColor = backgroundLineColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored $$changed of 0 becomes 1 before updateChangedFlags, while $$changed1
        // is passed through as is. The changed argument is cast to Integer and ignored, so a
        // non-Integer value throws ClassCastException.
        AndesTextKt.AndesText_1qT0f0o(this.$text, this.$modifier, this.$style, this.$color, this.$letterSpacing, this.$fontWeight, this.$fontFamily, this.$backgroundColor, this.$textDecoration, this.$overflow, this.$lineHeight, this.$onTextLayout, this.$maxLines, this.$softWrap, this.$minLines, this.$linkCount, this.$inlineContents, this.$linkSpec, this.$backgroundLineColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit.INSTANCE whatever AndesText does.
        return Unit.INSTANCE;
    }
}

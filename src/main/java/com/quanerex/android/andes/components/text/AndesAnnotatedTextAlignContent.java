/*
 * Freezes every argument of one AndesText call for an AnnotatedString with alignment, inline
 * content and clickable links, so Compose can re-run it by invoking this object with a Composer
 * and an int. invoke unboxes the int and ignores it, rebuilds the changed-flag words from the
 * captured flags, and calls AndesText_aefXNu4 with the fields in constructor order. Every field is
 * final, so new arguments need a new instance.
 */
package com.quanerex.android.andes.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesAnnotatedTextAlignContent implements Function2 {

    public final AnnotatedString text;
    public final Modifier modifier;
    public final AndesTextStyle textStyle;
    /**
     * Font size, line height, letter spacing and text indent are held as raw longs and handed to
     * AndesText without conversion.
     */
    public final long fontSize;
    public final long lineHeight;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long textIndent;
    public final Function1 onTextLayout;
    public final TextOverflow overflow;
    /**
     * softWrap, minLines and maxLinesOverride are boxed, so each can carry null through to
     * AndesText.
     */
    public final Boolean softWrap;
    public final Integer minLines;
    public final Integer maxLinesOverride;
    public final Map inlineContent;
    public final ClickableLinks linkInfo;
    /**
     * The extra long passed just before the Composer. Among the text wrappers here, only this one
     * carries linkInfo and sizeOverride.
     */
    public final long sizeOverride;
    public final int flags;
    public final int flags1;
    public final int flags2;

    public AndesAnnotatedTextAlignContent(AnnotatedString annotatedString, Modifier modifier, AndesTextStyle andesTextStyle, long j, long j2, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, Function1 function1, TextOverflow textOverflow, Boolean bool, Integer num, Integer num2, Map map, ClickableLinks clickableLinks, long j5, int i, int i2, int i3) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.textStyle = andesTextStyle;
        this.fontSize = j;
        this.lineHeight = j2;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.textIndent = j4;
        this.onTextLayout = function1;
        this.overflow = textOverflow;
        this.softWrap = bool;
        this.minLines = num;
        this.maxLinesOverride = num2;
        this.inlineContent = map;
        this.linkInfo = clickableLinks;
        this.sizeOverride = j5;
        this.flags = i;
        this.flags1 = i2;
        this.flags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag word gets its lowest bit forced on before updateChangedFlags. The second
        // only goes through updateChangedFlags, and flags2 goes in untouched.
        AndesTextKt.AndesText_aefXNu4(this.text, this.modifier, this.textStyle, this.fontSize, this.lineHeight, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.textIndent, this.onTextLayout, this.overflow, this.softWrap, this.minLines, this.maxLinesOverride, this.inlineContent, this.linkInfo, this.sizeOverride, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1), this.flags2);
        return Unit.INSTANCE;
    }
}

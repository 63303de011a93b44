/*
 * Wraps one AndesText call for an AnnotatedString that takes an int maxLines where the sibling
 * wrappers take a TextAlign. Invoking it with a Composer and an int replays AndesText_PeG7Fxo, and
 * the int argument is unboxed and dropped. Fields are copied once in the constructor and never
 * change, so every replay uses the same text, styling and flags.
 */
package com.quanerex.android.andes.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesAnnotatedTextContent implements Function2 {

    public final AnnotatedString text;
    public final Modifier modifier;
    public final AndesTextStyle textStyle;
    public final long fontSize;
    public final long lineHeight;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    /**
     * Plain int line limit, passed in the tenth argument slot; unlike maxLinesOverride it cannot
     * be null.
     */
    public final int maxLines;
    public final long textIndent;
    public final Function1 onTextLayout;
    public final TextOverflow overflow;
    public final Boolean softWrap;
    public final Integer minLines;
    /**
     * Boxed override that may be null, passed alongside the plain maxLines.
     */
    public final Integer maxLinesOverride;
    /**
     * Inline content map held by reference, not copied.
     */
    public final Map inlineContent;
    public final int flags;
    public final int flags1;
    public final int flags2;

    public AndesAnnotatedTextContent(AnnotatedString annotatedString, Modifier modifier, AndesTextStyle andesTextStyle, long j, long j2, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, int i, long j4, Function1 function1, TextOverflow textOverflow, Boolean bool, Integer num, Integer num2, Map map, int i2, int i3, int i4) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.textStyle = andesTextStyle;
        this.fontSize = j;
        this.lineHeight = j2;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.maxLines = i;
        this.textIndent = j4;
        this.onTextLayout = function1;
        this.overflow = textOverflow;
        this.softWrap = bool;
        this.minLines = num;
        this.maxLinesOverride = num2;
        this.inlineContent = map;
        this.flags = i2;
        this.flags1 = i3;
        this.flags2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Rebuilds the changed flags: flags with the force bit set and flags1 as is, both through
        // updateChangedFlags. flags2 passes straight through.
        AndesTextKt.AndesText_PeG7Fxo(this.text, this.modifier, this.textStyle, this.fontSize, this.lineHeight, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.maxLines, this.textIndent, this.onTextLayout, this.overflow, this.softWrap, this.minLines, this.maxLinesOverride, this.inlineContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1), this.flags2);
        return Unit.INSTANCE;
    }
}

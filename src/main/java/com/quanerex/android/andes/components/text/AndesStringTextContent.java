/*
 * Replays one AndesText call on a plain String with text alignment: invoking it with a Composer
 * and an int unboxes and ignores the int, then calls AndesText_Km2p_oE with the captured fields in
 * order. Unlike the annotated-text wrappers, it has no inline-content map or link data. The three
 * flag words are kept as captured and adjusted only at replay time.
 */
package com.quanerex.android.andes.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesStringTextContent implements Function2 {

    /**
     * A plain String rather than an AnnotatedString, so no spans or links reach AndesText from
     * here.
     */
    public final String text;
    public final Modifier modifier;
    public final AndesTextStyle textStyle;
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
     * A boxed Boolean and boxed Integers, so a null can be carried through to AndesText.
     */
    public final Boolean softWrap;
    public final Integer minLines;
    public final Integer maxLinesOverride;
    public final int flags;
    public final int flags1;
    public final int flags2;

    public AndesStringTextContent(String str, Modifier modifier, AndesTextStyle andesTextStyle, long j, long j2, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, Function1 function1, TextOverflow textOverflow, Boolean bool, Integer num, Integer num2, int i, int i2, int i3) {
        this.text = str;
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
        this.flags = i;
        this.flags1 = i2;
        this.flags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only flags gets its lowest bit forced before updateChangedFlags. flags1 goes through
        // updateChangedFlags unchanged, and flags2 is passed as stored.
        AndesTextKt.AndesText_Km2p_oE(this.text, this.modifier, this.textStyle, this.fontSize, this.lineHeight, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.textIndent, this.onTextLayout, this.overflow, this.softWrap, this.minLines, this.maxLinesOverride, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1), this.flags2);
        return Unit.INSTANCE;
    }
}

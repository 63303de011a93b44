/*
 * Stores the arguments of an AndesText call on a plain String and replays them through
 * AndesText_AkH2Wqo. It takes an int maxLines in the slot where the aligned String wrapper takes a
 * TextAlign. Invoking it with a Composer and an int unboxes the int and discards it. The captured
 * fields are final, so every replay repeats the same call.
 */
package com.quanerex.android.andes.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesStringTextDecorationContent implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final AndesTextStyle textStyle;
    public final long fontSize;
    public final long lineHeight;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    /**
     * letterSpacing, like fontSize and lineHeight, is a raw long passed through as is.
     */
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    /**
     * Non-null int line limit; the nullable maxLinesOverride travels separately.
     */
    public final int maxLines;
    public final long textIndent;
    public final Function1 onTextLayout;
    public final TextOverflow overflow;
    public final Boolean softWrap;
    public final Integer minLines;
    public final Integer maxLinesOverride;
    public final int flags;
    public final int flags1;
    public final int flags2;

    public AndesStringTextDecorationContent(String str, Modifier modifier, AndesTextStyle andesTextStyle, long j, long j2, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, int i, long j4, Function1 function1, TextOverflow textOverflow, Boolean bool, Integer num, Integer num2, int i2, int i3, int i4) {
        this.text = str;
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
        this.flags = i2;
        this.flags1 = i3;
        this.flags2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit on flags before updateChangedFlags and runs flags1 through
        // updateChangedFlags alone. flags2 is left untouched.
        AndesTextKt.AndesText_AkH2Wqo(this.text, this.modifier, this.textStyle, this.fontSize, this.lineHeight, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.maxLines, this.textIndent, this.onTextLayout, this.overflow, this.softWrap, this.minLines, this.maxLinesOverride, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1), this.flags2);
        return Unit.INSTANCE;
    }
}

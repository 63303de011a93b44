/*
 * Captures every argument of one AndesText_nc_AUJ8 call so that Compose can replay the call when
 * its recompose scope restarts. The constructor copies the arguments into final fields. The
 * runtime later calls invoke with a Composer and a change integer, and invoke passes the stored
 * values back unchanged along with refreshed flag words. The stored values are only read, never
 * changed, so one instance can be invoked any number of times and always redraws with the
 * arguments it was built with.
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

public final class AndesTextLambda implements Function2 {

    public final AnnotatedString text;

    public final Modifier modifier;

    public final AndesTextStyle style;

    public final long color;

    public final long fontSize;

    public final FontWeight fontWeight;

    public final FontFamily fontFamily;

    public final long letterSpacing;

    public final TextDecoration textDecoration;

    public final int textAlign;

    public final long lineHeight;

    public final Function1 onTextLayout;

    public final TextOverflow overflow;

    public final Boolean softWrap;

    public final Integer maxLines;

    public final Integer minLines;

    public final Map inlineContent;

    public final ClickableLinks content;

    public final long shadowColor;

    /**
     * changedFlags and changedFlags1 are change masks that invoke refreshes before the call.
     * changedFlags2 is passed on as the last int argument exactly as stored.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int changedFlags2;

    public AndesTextLambda(AnnotatedString text, Modifier modifier, AndesTextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, int textAlign, long lineHeight, Function1 onTextLayout, TextOverflow overflow, Boolean softWrap, Integer maxLines, Integer minLines, Map inlineContent, ClickableLinks content, long shadowColor, int changedFlags, int changedFlags1, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.content = content;
        this.shadowColor = shadowColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets bit 0, which Compose reads as a forced recomposition, so the restarted
        // body runs instead of skipping. For example, a stored 0b0110 becomes 0b0111 before
        // updateChangedFlags rewrites the per-parameter bits. Only this first mask gets the bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The argument order must match AndesText_nc_AUJ8 exactly: the composer comes right after
        // shadowColor and is followed by the three mask words.
        AndesTextKt.AndesText_nc_AUJ8(this.text, this.modifier, this.style, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.content, this.shadowColor, composer, updatedFlags, updatedFlags1, this.changedFlags2);
        return Unit.INSTANCE;
    }
}

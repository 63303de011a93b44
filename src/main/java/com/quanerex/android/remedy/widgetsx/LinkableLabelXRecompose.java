/*
 * Captures every argument of one LinkableLabelX call, including its three flag words, so the call
 * can be replayed later against a composer. The constructor copies each reference into a final
 * field, and invoke passes them back in the original parameter order with refreshed changed flags.
 * The object holds no other state, so it can be invoked any number of times with the same
 * arguments.
 */
package com.quanerex.android.remedy.widgetsx;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Restarts LinkableLabelX with the captured arguments when its scope recomposes. */
public final class LinkableLabelXRecompose implements Function2 {
    /**
     * First flag word from the original call; invoke sets its lowest bit before handing it to
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flag word, run through updateChangedFlags on replay without any bit set by this
     * class.
     */
    public final int changed1;
    /**
     * Passed back unchanged on every replay.
     */
    public final int defaults;
    public final Color color;
    public final Function2 leadingContent;
    public final int maxLines;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function3 secondRowContent;
    public final TextAlign textAlign;
    public final AndesTextStyle textStyle;
    public final TextUnit textUnit;
    public final Function2 trailingContent;
    public final String value;
    public final Function3 firstRowContent;

    /**
     * Parameter order matches the LinkableLabelX_t3FJpt4 call in invoke, so a field stored in the
     * wrong slot would be replayed into the wrong argument.
     */
    public LinkableLabelXRecompose(Modifier modifier, String value, AndesTextStyle textStyle, TextAlign textAlign, int maxLines, Color color, TextUnit textUnit, Function2 leadingContent, Function2 trailingContent, Function3 firstRowContent, Function3 secondRowContent, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.textUnit = textUnit;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.firstRowContent = firstRowContent;
        this.secondRowContent = secondRowContent;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer and unboxed, but its value is dropped; only the
        // captured flags reach the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a captured changed of 48 is sent as updateChangedFlags(49), since 48 | 1 = 49,
        // while changed1 and defaults keep their captured values.
        LinkableLabelX.LinkableLabelX_t3FJpt4(this.modifier, this.value, this.textStyle, this.textAlign, this.maxLines, this.color, this.textUnit, this.leadingContent, this.trailingContent, this.firstRowContent, this.secondRowContent, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one RemedyCheckBoxX call, the two flag words and the defaults word,
 * so the call can be replayed later with a composer. The constructor stores each value in a final
 * field, and invoke hands them back in call order with refreshed changed flags. No other state is
 * kept, so repeated invocations replay identical arguments.
 */
package com.quanerex.android.remedy.widgetsx;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restarts RemedyCheckBoxX with the captured arguments when its scope recomposes. */
public final class RemedyCheckBoxXRecompose implements Function2 {
    /**
     * Lowest bit is set on replay before updateChangedFlags is applied.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without extra bits on replay.
     */
    public final int changed1;
    /**
     * Forwarded unchanged each time the call is replayed.
     */
    public final int defaults;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean error;
    public final boolean readOnly;
    public final String secondaryText;
    public final TextAlign secondaryTextAlign;
    public final AndesTextStyle secondaryTextStyle;
    public final Function1 secondaryAction;
    public final String text;
    public final TextAlign textAlign;
    public final AndesTextStyle textStyle;

    /**
     * readOnly comes before error here and in invoke, unlike the field declarations; both are
     * booleans, so swapping them would still compile but pass the wrong values.
     */
    public RemedyCheckBoxXRecompose(boolean checked, Function1 onCheckedChange, String text, Modifier modifier, boolean enabled, boolean readOnly, boolean error, AndesTextStyle textStyle, TextAlign textAlign, String secondaryText, AndesTextStyle secondaryTextStyle, TextAlign secondaryTextAlign, Function1 secondaryAction, int changed, int changed1, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.error = error;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.secondaryText = secondaryText;
        this.secondaryTextStyle = secondaryTextStyle;
        this.secondaryTextAlign = secondaryTextAlign;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming flag is cast to Integer and unboxed but ignored, so only the captured flags
        // drive the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a captured changed of 6 becomes updateChangedFlags(7), because 6 | 1 = 7.
        RemedyCheckBoxX.RemedyCheckBoxX_E83Xdpg(this.checked, this.onCheckedChange, this.text, this.modifier, this.enabled, this.readOnly, this.error, this.textStyle, this.textAlign, this.secondaryText, this.secondaryTextStyle, this.secondaryTextAlign, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

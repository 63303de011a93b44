/*
 * Captures the arguments for ContentWithFlags and replays that call when invoked with a Composer.
 * Unlike the other holders, it has a single change mask and never reads its second argument. It
 * passes changed and defaults through exactly as stored, without ORing bit 0 or calling
 * updateChangedFlags.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class MoneyAmountTextLambda implements Function2 {

    public final AnnotatedString text;
    public final AndesTextStyle textStyle;
    public final long color;
    public final Map inlineContent;
    public final String contentDescription;
    public final Modifier modifier;
    public final boolean disabled;
    /**
     * Forwarded to ContentWithFlags exactly as given to the constructor.
     */
    public final int changed;
    public final int defaults;

    public MoneyAmountTextLambda(AnnotatedString annotatedString, AndesTextStyle andesTextStyle, long color, Map inlineContent, String contentDescription, Modifier modifier, boolean disabled, int changed, int defaults) {
        this.text = annotatedString;
        this.textStyle = andesTextStyle;
        this.color = color;
        this.inlineContent = inlineContent;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.disabled = disabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Whatever ContentWithFlags returns becomes the result of invoke, rather than a fixed
        // Unit.INSTANCE.
        return AndesMoneyAmountBase.ContentWithFlags(this.text, this.textStyle, this.color, this.inlineContent, this.contentDescription, this.modifier, this.disabled, composer, this.changed, this.defaults);
    }
}

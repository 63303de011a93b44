/*
 * Captures the prepared pieces of one rendered money amount and replays Content_25RIiPk with them
 * when invoked with a Composer. These pieces are the symbol, integer and decimal text, the
 * styling, two colors and a content description. The constructor only stores values in the
 * callee's parameter order. invoke discards its Integer argument, ORs bit 0 into the first change
 * mask, passes both masks through updateChangedFlags and forwards the defaults mask unchanged.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountContentLambda implements Function2 {

    public final MoneyAmountValue amount;
    public final AnnotatedString symbolText;
    public final AnnotatedString integerText;
    public final AnnotatedString decimalText;
    public final boolean negative;
    public final boolean showSymbol;
    public final boolean includeCents;
    public final boolean compact;
    public final AndesTextStyle textStyle;
    public final MoneyAmountStyle style;
    /**
     * Compose colors carried in their packed long form and forwarded without conversion.
     */
    public final long color;
    public final long secondaryColor;
    /**
     * The inline content map is passed through as given; this class never reads it.
     */
    public final Map inlineContent;
    public final String contentDescription;
    public final boolean disabled;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MoneyAmountContentLambda(MoneyAmountValue moneyAmountValue, AnnotatedString symbolText, AnnotatedString integerText, AnnotatedString decimalText, boolean negative, boolean showSymbol, boolean includeCents, boolean compact, AndesTextStyle andesTextStyle, MoneyAmountStyle moneyAmountStyle, long color, long secondaryColor, Map inlineContent, String contentDescription, boolean disabled, Modifier modifier, int changed, int changed1, int defaults) {
        this.amount = moneyAmountValue;
        this.symbolText = symbolText;
        this.integerText = integerText;
        this.decimalText = decimalText;
        this.negative = negative;
        this.showSymbol = showSymbol;
        this.includeCents = includeCents;
        this.compact = compact;
        this.textStyle = andesTextStyle;
        this.style = moneyAmountStyle;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.inlineContent = inlineContent;
        this.contentDescription = contentDescription;
        this.disabled = disabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order here must match the constructor's. Swapping color and secondaryColor,
        // for instance, would still compile because both are long, but would silently exchange the
        // rendered colors.
        AndesMoneyAmountBase.Content_25RIiPk(this.amount, this.symbolText, this.integerText, this.decimalText, this.negative, this.showSymbol, this.includeCents, this.compact, this.textStyle, this.style, this.color, this.secondaryColor, this.inlineContent, this.contentDescription, this.disabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

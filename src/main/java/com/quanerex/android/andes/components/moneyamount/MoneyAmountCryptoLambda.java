/*
 * Captures the arguments of one AndesMoneyAmountCrypto call and replays it when invoked with a
 * Composer. The amount is held as a String rather than a MoneyAmountValue, and no country
 * separators are stored. The callee therefore receives only currency, sign, size, hierarchy,
 * color, flags and style alongside the text. invoke discards its Integer argument, ORs bit 0 into
 * the first change mask, passes both masks through updateChangedFlags and forwards defaults as
 * recorded.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountCryptoLambda implements Function2 {

    public final String amount;
    public final Modifier modifier;
    public final CurrencyInfo currency;
    public final MoneyAmountSign sign;
    public final AndesMoneyAmountSize size;
    /**
     * Here hierarchy comes before color in both the constructor and the call, unlike the other
     * amount holders. This order must keep following AndesMoneyAmountCrypto's parameters.
     */
    public final MoneyAmountHierarchy hierarchy;
    public final AndesMoneyAmountColor color;
    public final boolean negative;
    public final boolean includeCents;
    public final boolean disabled;
    public final boolean showSymbol;
    public final MoneyAmountStyle style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MoneyAmountCryptoLambda(String amount, Modifier modifier, CurrencyInfo currencyInfo, MoneyAmountSign moneyAmountSign, AndesMoneyAmountSize andesMoneyAmountSize2, MoneyAmountHierarchy moneyAmountHierarchy, AndesMoneyAmountColor andesMoneyAmountColor, boolean negative, boolean includeCents, boolean disabled, boolean showSymbol, MoneyAmountStyle moneyAmountStyle, int changed, int changed1, int defaults) {
        this.amount = amount;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountSize2;
        this.hierarchy = moneyAmountHierarchy;
        this.color = andesMoneyAmountColor;
        this.negative = negative;
        this.includeCents = includeCents;
        this.disabled = disabled;
        this.showSymbol = showSymbol;
        this.style = moneyAmountStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AndesMoneyAmountCryptoKt.AndesMoneyAmountCrypto(this.amount, this.modifier, this.currency, this.sign, this.size, this.hierarchy, this.color, this.negative, this.includeCents, this.disabled, this.showSymbol, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one AndesAnimatableMoneyAmount_yWOyajI call so that composable can
 * run again with identical inputs when this object is invoked with a Composer. The constructor
 * only stores values. invoke takes the Composer and an int, discards the int, and replays the call
 * with the stored fields in the same order, followed by adjusted change masks and the defaults
 * mask. Nothing is reassigned after construction, so repeated invocations always pass the same
 * values.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.country.CountrySeparators;
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A raw Function2 whose first argument must be the Composer and whose second must be a boxed
 * Integer; the result is always Unit.INSTANCE.
 */
public final class AnimatableMoneyAmountLambda implements Function2 {

    public final MoneyAmountValue amount;
    public final Modifier modifier;
    public final CurrencyInfo currency;
    public final CountrySeparators country;
    public final MoneyAmountSign sign;
    public final AndesMoneyAmountSize size;
    public final AndesMoneyAmountColor color;
    public final MoneyAmountHierarchy hierarchy;
    public final int decimals;
    public final boolean negative;
    public final boolean includeCents;
    public final String text;
    public final String label;
    public final boolean disabled;
    public final boolean readOnly;
    public final boolean showSymbol;
    public final MoneyAmountStyle style;
    /**
     * Bitmasks recorded with the original call. Each bit refers to a parameter position of the
     * callee, so the order of fields passed in invoke must keep matching the constructor's
     * parameter order.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AnimatableMoneyAmountLambda(MoneyAmountValue moneyAmountValue, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountSize andesMoneyAmountSize2, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int decimals, boolean negative, boolean includeCents, String text, String label, boolean disabled, boolean readOnly, boolean showSymbol, MoneyAmountStyle moneyAmountStyle, int changed, int changed1, int defaults) {
        this.amount = moneyAmountValue;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountSize2;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.decimals = decimals;
        this.negative = negative;
        this.includeCents = includeCents;
        this.text = text;
        this.label = label;
        this.disabled = disabled;
        this.readOnly = readOnly;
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
        // The Integer argument is unboxed only as a type check and is then ignored. Bit 0 is ORed
        // into the first change mask only, both masks go through updateChangedFlags, and defaults
        // is forwarded unchanged.
        AndesAnimatableMoneyAmountKt.AndesAnimatableMoneyAmount_yWOyajI(this.amount, this.modifier, this.currency, this.country, this.sign, this.size, this.color, this.hierarchy, this.decimals, this.negative, this.includeCents, this.text, this.label, this.disabled, this.readOnly, this.showSymbol, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

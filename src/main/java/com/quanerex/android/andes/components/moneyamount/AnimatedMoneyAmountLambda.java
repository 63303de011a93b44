/*
 * Captures the arguments of one money amount base call and replays it when the object is invoked
 * with a Composer. There are two constructors. The one taking a MoneyAmountValue sets variant 0
 * and routes to AnimatedMoneyAmountBase__izCofo. The one taking a leading text String and a String
 * amount sets variant 1 and routes to MoneyAmountBase_gaAYGHI. The amount field is typed Object so
 * it can hold either value, and invoke casts it back according to variant. All fields are final,
 * so the switch always sees the shape its constructor chose.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.country.CountrySeparators;
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedMoneyAmountLambda implements Function2 {

    // 0 restarts the animated base, anything else the plain base.
    public final int variant;
    /**
     * Holds a MoneyAmountValue when variant is 0 and a String when variant is 1. The casts in
     * invoke rely on each constructor having set variant to match what it stored here.
     */
    public final Object amount;
    public final Modifier modifier;
    public final CurrencyInfo currency;
    public final CountrySeparators country;
    public final MoneyAmountSign sign;
    public final AndesMoneyAmountSize size;
    public final AndesMoneyAmountColor color;
    public final MoneyAmountHierarchy hierarchy;
    public final int decimals;
    public final MoneyAmountStyle style;
    public final boolean negative;
    public final boolean includeCents;
    public final String text;
    public final String label;
    public final boolean disabled;
    public final boolean readOnly;
    public final boolean showSymbol;
    public final boolean compact;
    public final boolean bold;
    public final boolean loading;
    public final AndesMoneyAmountMaskStyle maskStyle;
    /**
     * Caller-supplied composable slot, forwarded untouched to whichever base call is replayed.
     */
    public final Function2 content;
    /**
     * Three change masks and one defaults mask recorded with the original call, forwarded in the
     * same order they were received.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Plain-base shape. The parameter order mirrors MoneyAmountBase_gaAYGHI, with decimals right
     * after size and the String amount after label, so invoke can hand the fields back in that
     * order.
     */
    public AnimatedMoneyAmountLambda(String text, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountSize andesMoneyAmountSize2, int decimals, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, MoneyAmountStyle moneyAmountStyle, boolean negative, String label, String amount, boolean includeCents, boolean disabled, boolean readOnly, boolean showSymbol, boolean compact, boolean bold, boolean loading, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, Function2 function2, int changed, int changed1, int changed2, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountSize2;
        this.decimals = decimals;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.style = moneyAmountStyle;
        this.negative = negative;
        this.label = label;
        this.amount = amount;
        this.includeCents = includeCents;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.showSymbol = showSymbol;
        this.compact = compact;
        this.bold = bold;
        this.loading = loading;
        this.maskStyle = andesMoneyAmountMaskStyle;
        this.content = function2;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * Animated shape. The parameter order mirrors AnimatedMoneyAmountBase__izCofo, with decimals
     * after hierarchy, and text and label after includeCents.
     */
    public AnimatedMoneyAmountLambda(MoneyAmountValue moneyAmountValue, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountSize andesMoneyAmountSize2, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int decimals, MoneyAmountStyle moneyAmountStyle, boolean negative, boolean includeCents, String text, String label, boolean disabled, boolean readOnly, boolean showSymbol, boolean compact, boolean bold, boolean loading, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, Function2 function2, int changed, int changed1, int changed2, int defaults) {
        this.variant = 0;
        this.amount = moneyAmountValue;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountSize2;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.decimals = decimals;
        this.style = moneyAmountStyle;
        this.negative = negative;
        this.includeCents = includeCents;
        this.text = text;
        this.label = label;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.showSymbol = showSymbol;
        this.compact = compact;
        this.bold = bold;
        this.loading = loading;
        this.maskStyle = andesMoneyAmountMaskStyle;
        this.content = function2;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each branch unboxes the Integer argument only as a type check and otherwise ignores it.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // For example, an object built with a MoneyAmountValue has variant 0, so amount is
                // cast back to MoneyAmountValue here. Bit 0 is ORed into the first mask only, all
                // three masks pass through updateChangedFlags, and defaults goes through as
                // recorded.
                AndesMoneyAmountBase.AnimatedMoneyAmountBase__izCofo((MoneyAmountValue) this.amount, this.modifier, this.currency, this.country, this.sign, this.size, this.color, this.hierarchy, this.decimals, this.style, this.negative, this.includeCents, this.text, this.label, this.disabled, this.readOnly, this.showSymbol, this.compact, this.bold, this.loading, this.maskStyle, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // For variant 1, the stored text leads the argument list and amount is cast to
                // String and placed after label, matching the order the first constructor received
                // them in.
                AndesMoneyAmountBase.MoneyAmountBase_gaAYGHI(this.text, this.modifier, this.currency, this.country, this.sign, this.size, this.decimals, this.color, this.hierarchy, this.style, this.negative, this.label, (String) this.amount, this.includeCents, this.disabled, this.readOnly, this.showSymbol, this.compact, this.bold, this.loading, this.maskStyle, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
                return Unit.INSTANCE;
        }
    }
}

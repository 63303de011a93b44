/*
 * Captures arguments for one of five composable calls and replays the chosen call when invoked
 * with a Composer. Each constructor fixes variant and stores its arguments in a shared set of
 * fields, many typed Object so one slot can carry different types. invoke switches on variant and
 * casts each slot back to the type its constructor put there. Variants 0 and 1 call
 * AndesAnimatableMoneyAmount overloads, 2 and 3 call AndesMoneyAmountMask overloads, and 4 calls
 * AndesInputStepper. The constructor-to-field mapping and the casts must change together, since a
 * slot read as the wrong type throws ClassCastException.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.country.CountrySeparators;
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize;
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountComposableLambda implements Function2 {

    // Selects which composable is restarted: 0..3 are money amount variants, anything else is the input stepper.
    public final int variant;
    /**
     * Decimal count for variants 0 to 3. For variant 4 it carries the stepper value, passed as the
     * first argument of AndesInputStepper.
     */
    public final int decimals;
    /**
     * Holds the MoneyAmountValue in variants 0 and 1, the click callback in variant 2, a String
     * value in variant 3, and the increment callback in variant 4.
     */
    public final Object amount;
    /**
     * CurrencyInfo in variants 0 to 3; the decrement callback in variant 4.
     */
    public final Object currency;
    public final Modifier modifier;
    public final String text;
    public final String label;
    /**
     * CountrySeparators in variants 0 to 3; the stepper size in variant 4.
     */
    public final Object country;
    /**
     * MoneyAmountSign in variants 0 to 3; the stepper style in variant 4.
     */
    public final Object sign;
    public final boolean negative;
    public final boolean mlStyle;
    public final boolean includeCents;
    public final boolean disabled;
    public final boolean readOnly;
    public final boolean showSymbol;
    /**
     * Composable slot in variants 0, 3 and 4, the click callback in variant 1, and a String value
     * in variant 2.
     */
    public final Object content;
    /**
     * AndesMoneyAmountMaskSize in variants 0 to 3; the leading composable in variant 4.
     */
    public final Object size;
    /**
     * AndesMoneyAmountColor in variants 0 to 3; the trailing composable in variant 4.
     */
    public final Object color;
    /**
     * MoneyAmountHierarchy in variants 0 to 3; the increment MutableInteractionSource in variant
     * 4.
     */
    public final Object hierarchy;
    /**
     * AndesMoneyAmountMaskStyle in variants 0 to 3; the decrement MutableInteractionSource in
     * variant 4.
     */
    public final Object maskStyle;
    /**
     * Two change masks and a defaults mask recorded with the original call. Every branch ORs bit 0
     * into the first mask, passes both masks through updateChangedFlags and forwards defaults
     * unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Input stepper shape (variant 4). Parameters keep AndesInputStepper's order and are parked in
     * the money amount fields; for example, a value of 5 lands in decimals and is passed back out
     * as the first stepper argument.
     */
    public MoneyAmountComposableLambda(int value, Function0 onIncrement, Function0 onDecrement, Modifier modifier, String text, String label, AndesInputStepperSize stepperSize, InputStepperStyle stepperStyle, boolean negative, boolean mlStyle, boolean includeCents, boolean disabled, boolean readOnly, boolean showSymbol, Function2 content, Function2 leading, Function2 trailing, MutableInteractionSource incrementSource, MutableInteractionSource decrementSource, int changed, int changed1, int defaults) {
        this.variant = 4;
        this.decimals = value;
        this.amount = onIncrement;
        this.currency = onDecrement;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.country = stepperSize;
        this.sign = stepperStyle;
        this.negative = negative;
        this.mlStyle = mlStyle;
        this.includeCents = includeCents;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.showSymbol = showSymbol;
        this.content = content;
        this.size = leading;
        this.color = trailing;
        this.hierarchy = incrementSource;
        this.maskStyle = decrementSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 0: an animatable amount with a composable content slot, stored in the order
     * AndesAnimatableMoneyAmount_EWGthic expects.
     */
    public MoneyAmountComposableLambda(MoneyAmountValue amount, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountMaskSize andesMoneyAmountMaskSize, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int decimals, boolean negative, boolean mlStyle, boolean includeCents, String text, String label, boolean disabled, boolean readOnly, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, boolean showSymbol, Function2 content, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.amount = amount;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountMaskSize;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.decimals = decimals;
        this.negative = negative;
        this.mlStyle = mlStyle;
        this.includeCents = includeCents;
        this.text = text;
        this.label = label;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.maskStyle = andesMoneyAmountMaskStyle;
        this.showSymbol = showSymbol;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 1: an animatable amount whose click callback is kept in content and replayed through
     * AndesAnimatableMoneyAmount_e3ZFTEc.
     */
    public MoneyAmountComposableLambda(MoneyAmountValue amount, boolean negative, Function0 onClick, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountMaskSize andesMoneyAmountMaskSize, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int decimals, boolean mlStyle, boolean includeCents, String text, String label, boolean disabled, boolean readOnly, boolean showSymbol, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.amount = amount;
        this.negative = negative;
        this.content = onClick;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountMaskSize;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.decimals = decimals;
        this.mlStyle = mlStyle;
        this.includeCents = includeCents;
        this.text = text;
        this.label = label;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.showSymbol = showSymbol;
        this.maskStyle = andesMoneyAmountMaskStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 3: a masked amount built from text with a composable slot. The extra String value
     * goes into amount and comes back out after label in AndesMoneyAmountMask_dAe1nQI.
     */
    public MoneyAmountComposableLambda(String text, Modifier modifier, boolean negative, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountMaskSize andesMoneyAmountMaskSize, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int decimals, boolean mlStyle, boolean includeCents, String label, String value, boolean disabled, boolean readOnly, boolean showSymbol, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, Function2 content, int changed, int changed1, int defaults) {
        this.variant = 3;
        this.text = text;
        this.modifier = modifier;
        this.negative = negative;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountMaskSize;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.decimals = decimals;
        this.mlStyle = mlStyle;
        this.includeCents = includeCents;
        this.label = label;
        this.amount = value;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.showSymbol = showSymbol;
        this.maskStyle = andesMoneyAmountMaskStyle;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 2: a masked amount built from text, with the click callback kept in amount and the
     * String value kept in content. This is the reverse of how variant 3 uses those two slots.
     */
    public MoneyAmountComposableLambda(String text, boolean negative, Function0 onClick, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountMaskSize andesMoneyAmountMaskSize, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int decimals, boolean mlStyle, boolean includeCents, String label, String value, boolean disabled, boolean readOnly, boolean showSymbol, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, int changed, int changed1, int defaults) {
        this.variant = 2;
        this.text = text;
        this.negative = negative;
        this.amount = onClick;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.sign = moneyAmountSign;
        this.size = andesMoneyAmountMaskSize;
        this.color = andesMoneyAmountColor;
        this.hierarchy = moneyAmountHierarchy;
        this.decimals = decimals;
        this.mlStyle = mlStyle;
        this.includeCents = includeCents;
        this.label = label;
        this.content = value;
        this.disabled = disabled;
        this.readOnly = readOnly;
        this.showSymbol = showSymbol;
        this.maskStyle = andesMoneyAmountMaskStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each branch unboxes the Integer argument only as a type check and otherwise ignores it.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                AndesAnimatableMoneyAmountKt.AndesAnimatableMoneyAmount_EWGthic((MoneyAmountValue) this.amount, this.modifier, (CurrencyInfo) this.currency, (CountrySeparators) this.country, (MoneyAmountSign) this.sign, (AndesMoneyAmountMaskSize) this.size, (AndesMoneyAmountColor) this.color, (MoneyAmountHierarchy) this.hierarchy, this.decimals, this.negative, this.mlStyle, this.includeCents, this.text, this.label, this.disabled, this.readOnly, (AndesMoneyAmountMaskStyle) this.maskStyle, this.showSymbol, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // The casts mirror the variant 1 constructor: content goes back to Function0 and
                // is passed as the third argument.
                AndesAnimatableMoneyAmountKt.AndesAnimatableMoneyAmount_e3ZFTEc((MoneyAmountValue) this.amount, this.negative, (Function0) this.content, this.modifier, (CurrencyInfo) this.currency, (CountrySeparators) this.country, (MoneyAmountSign) this.sign, (AndesMoneyAmountMaskSize) this.size, (AndesMoneyAmountColor) this.color, (MoneyAmountHierarchy) this.hierarchy, this.decimals, this.mlStyle, this.includeCents, this.text, this.label, this.disabled, this.readOnly, this.showSymbol, (AndesMoneyAmountMaskStyle) this.maskStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // The casts mirror the variant 2 constructor: amount goes back to Function0 and
                // content back to String.
                AndesMoneyAmountMaskKt.AndesMoneyAmountMask_e3ZFTEc(this.text, this.negative, (Function0) this.amount, this.modifier, (CurrencyInfo) this.currency, (CountrySeparators) this.country, (MoneyAmountSign) this.sign, (AndesMoneyAmountMaskSize) this.size, (AndesMoneyAmountColor) this.color, (MoneyAmountHierarchy) this.hierarchy, this.decimals, this.mlStyle, this.includeCents, this.label, (String) this.content, this.disabled, this.readOnly, this.showSymbol, (AndesMoneyAmountMaskStyle) this.maskStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                // The casts mirror the variant 3 constructor: amount goes back to String and
                // content back to Function2.
                AndesMoneyAmountMaskKt.AndesMoneyAmountMask_dAe1nQI(this.text, this.modifier, this.negative, (CurrencyInfo) this.currency, (CountrySeparators) this.country, (MoneyAmountSign) this.sign, (AndesMoneyAmountMaskSize) this.size, (AndesMoneyAmountColor) this.color, (MoneyAmountHierarchy) this.hierarchy, this.decimals, this.mlStyle, this.includeCents, this.label, (String) this.amount, this.disabled, this.readOnly, this.showSymbol, (AndesMoneyAmountMaskStyle) this.maskStyle, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Any variant other than 0 to 3 reaches this branch, and only the variant 4
                // constructor sets such a value. Each repurposed slot is cast back to its stepper
                // type in AndesInputStepper's parameter order.
                AndesInputStepperKt.AndesInputStepper(this.decimals, (Function0) this.amount, (Function0) this.currency, this.modifier, this.text, this.label, (AndesInputStepperSize) this.country, (InputStepperStyle) this.sign, this.negative, this.mlStyle, this.includeCents, this.disabled, this.readOnly, this.showSymbol, (Function2) this.content, (Function2) this.size, (Function2) this.color, (MutableInteractionSource) this.hierarchy, (MutableInteractionSource) this.maskStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}

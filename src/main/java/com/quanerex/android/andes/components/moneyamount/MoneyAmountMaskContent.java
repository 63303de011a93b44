/*
 * Captures the arguments of the CurrencyInfo overload of AndesMoneyAmountCryptoMask so the
 * composable can be run again from a Composer and an Integer. This overload takes the amount
 * string, enabled flag, onClick callback, modifier, currency info, sign, mask size, colors,
 * hierarchy, four style booleans and the mask style. The constructor stores each one. The generic
 * invoke casts and delegates to the typed invoke. The typed invoke reads each field into a local
 * and makes the call with two adjusted change masks and the default mask.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountMaskContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final String $amount;
    /**
     * Filled from the constructor parameter named locale, which has type CurrencyInfo, and passed
     * as the fifth argument.
     */
    public final CurrencyInfo $currency;
    public final boolean $isEnabled;
    /**
     * Stored and forwarded only; nothing in this class calls it.
     */
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;
    public final MoneyAmountSign $sign;
    public final boolean $isBold;
    public final boolean $isStrikethrough;
    public final boolean $isAnimated;
    public final AndesMoneyAmountMaskSize $maskSize;
    public final boolean $isLoading;
    public final AndesMoneyAmountColor $colors;
    public final MoneyAmountHierarchy $hierarchy;
    public final AndesMoneyAmountMaskStyle $maskStyle;
    /**
     * Order differs from the string-currency variant: isEnabled and onClick come right after the
     * amount, and the modifier comes fourth. The four booleans are bold, strikethrough, animated
     * and loading, in that order. The last three ints are $$changed, $$changed1 and $$default.
     */
    public MoneyAmountMaskContent(String str, boolean z, final Function0<Unit> function0, Modifier modifier, CurrencyInfo locale, MoneyAmountSign moneyAmountSign, AndesMoneyAmountMaskSize andesMoneyAmountMaskSize, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, boolean z2, boolean z3, boolean z4, boolean z5, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, int i, int i2, int i3) {
        this.$amount = str;
        this.$isEnabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$currency = locale;
        this.$sign = moneyAmountSign;
        this.$maskSize = andesMoneyAmountMaskSize;
        this.$colors = andesMoneyAmountColor;
        this.$hierarchy = moneyAmountHierarchy;
        this.$isBold = z2;
        this.$isStrikethrough = z3;
        this.$isAnimated = z4;
        this.$isLoading = z5;
        this.$maskStyle = andesMoneyAmountMaskStyle;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting the arguments rejects a non-Composer first argument or a non-Integer or null
        // second one with an exception.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is unused; the flags come from the stored masks.
     */
    public final void invoke(Composer composer, int a) {
        String str = this.$amount;
        boolean z = this.$isEnabled;
        Function0<Unit> function0 = this.$onClick;
        Modifier modifier = this.$modifier;
        CurrencyInfo currencyInfo = this.$currency;
        MoneyAmountSign moneyAmountSign = this.$sign;
        AndesMoneyAmountMaskSize andesMoneyAmountMaskSize = this.$maskSize;
        AndesMoneyAmountColor andesMoneyAmountColor = this.$colors;
        MoneyAmountHierarchy moneyAmountHierarchy = this.$hierarchy;
        boolean z2 = this.$isBold;
        boolean z3 = this.$isStrikethrough;
        boolean z4 = this.$isAnimated;
        boolean z5 = this.$isLoading;
        AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle = this.$maskStyle;
        // The argument list mirrors the constructor, so changes to one must be made in the other.
        // The first mask gets bit 1 before updateChangedFlags, so 0 becomes 1. $$changed1 passes
        // through updateChangedFlags as stored, and $$default goes unchanged.
        AndesMoneyAmountCryptoMaskKt.AndesMoneyAmountCryptoMask(str, z, function0, modifier, currencyInfo, moneyAmountSign, andesMoneyAmountMaskSize, andesMoneyAmountColor, moneyAmountHierarchy, z2, z3, z4, z5, andesMoneyAmountMaskStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
    }
}

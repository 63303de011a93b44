/*
 * Captures all arguments of the AndesMoneyAmountCrypto composable, including both separator chars,
 * line limits, paddings and an optional icon, so it can be run again from a Composer and an
 * Integer. The constructor stores each value in a final field. The generic invoke casts its
 * arguments and delegates to the typed invoke. The typed invoke copies the fields into locals in
 * constructor order and makes one call, which ends with three adjusted change masks and the
 * default mask.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountCryptoContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;
    public final AndesMoneyAmountSize $layout;
    public final int $maxLines;
    /**
     * Holds the AndesMoneyAmountColor argument, the twelfth constructor parameter, and is passed
     * in that same position.
     */
    public final AndesMoneyAmountColor $sizes;
    public final char $decimalSeparator;
    public final String $amount;
    public final String $currency;
    public final int $paddingEnd;
    public final MoneyAmountSign $sign;
    public final Modifier $modifier;
    public final char $thousandsSeparator;
    public final String $prefix;
    public final String $suffix;
    /**
     * Holds the MoneyAmountStyle argument and is passed as the last value before the composer.
     */
    public final MoneyAmountStyle $cryptoType;
    public final int $paddingStart;
    public final boolean $isEnabled;
    public final boolean $isStrikethrough;
    public final boolean $isBold;
    public final int $minLines;
    public final boolean $isAnimated;
    public final ImageVector $icon;
    public final int $size;
    /**
     * Holds the MoneyAmountHierarchy argument, the eleventh constructor parameter.
     */
    public final MoneyAmountHierarchy $colors;
    /**
     * Parameter order matches the call made in invoke, not the field order above. Type clashes
     * among fields come only from names: $colors receives the MoneyAmountHierarchy and $sizes
     * receives the AndesMoneyAmountColor. The last four ints are $$changed, $$changed1, $$changed2
     * and $$default.
     */
    public MoneyAmountCryptoContent(String str, String str2, Modifier modifier, char c, char c2, final String str3, String str4, int i, MoneyAmountSign moneyAmountSign, AndesMoneyAmountSize andesMoneyAmountSize2, MoneyAmountHierarchy moneyAmountHierarchy, AndesMoneyAmountColor andesMoneyAmountColor, boolean z, boolean z2, boolean z3, int i2, int i3, int i4, int i5, boolean z4, ImageVector imageVector, MoneyAmountStyle moneyAmountStyle, int i6, int i7, int i8, int i9) {
        this.$amount = str;
        this.$currency = str2;
        this.$modifier = modifier;
        this.$decimalSeparator = c;
        this.$thousandsSeparator = c2;
        this.$prefix = str3;
        this.$suffix = str4;
        this.$size = i;
        this.$sign = moneyAmountSign;
        this.$layout = andesMoneyAmountSize2;
        this.$colors = moneyAmountHierarchy;
        this.$sizes = andesMoneyAmountColor;
        this.$isEnabled = z;
        this.$isStrikethrough = z2;
        this.$isBold = z3;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$paddingStart = i4;
        this.$paddingEnd = i5;
        this.$isAnimated = z4;
        this.$icon = imageVector;
        this.$cryptoType = moneyAmountStyle;
        this.$$changed = i6;
        this.$$changed1 = i7;
        this.$$changed2 = i8;
        this.$$default = i9;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting to Composer and unboxing to int throws for arguments of the wrong type or a null
        // Integer, so the composable is never reached with them.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int parameter is not forwarded; the composable gets its flags only from the stored
     * masks.
     */
    public final void invoke(Composer composer, int a) {
        String str = this.$amount;
        String str2 = this.$currency;
        Modifier modifier = this.$modifier;
        char c = this.$decimalSeparator;
        char c2 = this.$thousandsSeparator;
        String str3 = this.$prefix;
        String str4 = this.$suffix;
        int i = this.$size;
        MoneyAmountSign moneyAmountSign = this.$sign;
        AndesMoneyAmountSize andesMoneyAmountSize2 = this.$layout;
        MoneyAmountHierarchy moneyAmountHierarchy = this.$colors;
        AndesMoneyAmountColor andesMoneyAmountColor = this.$sizes;
        boolean z = this.$isEnabled;
        boolean z2 = this.$isStrikethrough;
        boolean z3 = this.$isBold;
        int i2 = this.$maxLines;
        int i3 = this.$minLines;
        int i4 = this.$paddingStart;
        int i5 = this.$paddingEnd;
        boolean z4 = this.$isAnimated;
        ImageVector imageVector = this.$icon;
        MoneyAmountStyle moneyAmountStyle = this.$cryptoType;
        // The locals are passed in constructor order, so the call lines up position for position
        // with the constructor. Only $$changed gets its lowest bit set before updateChangedFlags,
        // so a stored 8 becomes 9. $$changed1 and $$changed2 go through updateChangedFlags
        // unchanged, and $$default is passed raw.
        AndesMoneyAmountCryptoKt.AndesMoneyAmountCrypto(str, str2, modifier, c, c2, str3, str4, i, moneyAmountSign, andesMoneyAmountSize2, moneyAmountHierarchy, andesMoneyAmountColor, z, z2, z3, i2, i3, i4, i5, z4, imageVector, moneyAmountStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
    }
}

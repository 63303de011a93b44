/*
 * Captures the arguments of the string-currency overload of AndesMoneyAmountCryptoMask so the
 * composable can be run again from a Composer and an Integer. Those arguments include the enabled
 * flag, an onClick callback, separators, a length limit, mask size and style, spacing, font size
 * and an optional icon. The constructor fills one final field per argument. The generic invoke
 * casts and forwards to the typed invoke. The typed invoke reads every field into a local and
 * calls the composable once, with three adjusted change masks and the default mask.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountCryptoMaskContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;
    public final String $amount;
    public final String $currency;
    /**
     * Taken from the int that follows the suffix in the constructor and passed in that same
     * position.
     */
    public final int $maxLength;
    public final int $paddingEnd;
    public final boolean $isAnimated;
    /**
     * Spacing is the third of four consecutive ints, after the two paddings and before the font
     * size.
     */
    public final int $spacing;
    public final AndesMoneyAmountColor $colors;
    public final char $decimalSeparator;
    /**
     * The callback is stored and passed to the composable; nothing here invokes it.
     */
    public final Function0<Unit> $onClick;
    public final char $thousandsSeparator;
    public final String $prefix;
    public final String $suffix;
    public final int $paddingStart;
    public final MoneyAmountSign $sign;
    public final Modifier $modifier;
    public final int $fontSize;
    public final AndesMoneyAmountMaskSize $maskSize;
    public final MoneyAmountHierarchy $hierarchy;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isStrikethrough;
    public final boolean $isBold;
    public final AndesMoneyAmountMaskStyle $maskStyle;
    public final ImageVector $icon;
    /**
     * Order is amount, currency, modifier, enabled flag, onClick, then the decimal and thousands
     * chars. After them come prefix, suffix and the max length, then the sign, mask size, colors
     * and hierarchy. Next are four ints for padding start, padding end, spacing and font size,
     * then four booleans for bold, strikethrough, animated and loading. Last are the icon, mask
     * style and four trailing ints for $$changed, $$changed1, $$changed2 and $$default.
     */
    public MoneyAmountCryptoMaskContent(String str, String str2, Modifier modifier, boolean z, final Function0<Unit> function0, char c, char c2, final String str3, String str4, int i, MoneyAmountSign moneyAmountSign, AndesMoneyAmountMaskSize andesMoneyAmountMaskSize, AndesMoneyAmountColor andesMoneyAmountColor, MoneyAmountHierarchy moneyAmountHierarchy, int i2, int i3, int i4, int i5, boolean z2, boolean z3, boolean z4, boolean z5, ImageVector imageVector, AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle, int i6, int i7, int i8, int i9) {
        this.$amount = str;
        this.$currency = str2;
        this.$modifier = modifier;
        this.$isEnabled = z;
        this.$onClick = function0;
        this.$decimalSeparator = c;
        this.$thousandsSeparator = c2;
        this.$prefix = str3;
        this.$suffix = str4;
        this.$maxLength = i;
        this.$sign = moneyAmountSign;
        this.$maskSize = andesMoneyAmountMaskSize;
        this.$colors = andesMoneyAmountColor;
        this.$hierarchy = moneyAmountHierarchy;
        this.$paddingStart = i2;
        this.$paddingEnd = i3;
        this.$spacing = i4;
        this.$fontSize = i5;
        this.$isBold = z2;
        this.$isStrikethrough = z3;
        this.$isAnimated = z4;
        this.$isLoading = z5;
        this.$icon = imageVector;
        this.$maskStyle = andesMoneyAmountMaskStyle;
        this.$$changed = i6;
        this.$$changed1 = i7;
        this.$$changed2 = i8;
        this.$$default = i9;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A wrongly typed or null second argument throws here instead of reaching the composable.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming int is ignored; only the stored masks feed the flags.
     */
    public final void invoke(Composer composer, int a) {
        String str = this.$amount;
        String str2 = this.$currency;
        Modifier modifier = this.$modifier;
        boolean z = this.$isEnabled;
        Function0<Unit> function0 = this.$onClick;
        char c = this.$decimalSeparator;
        char c2 = this.$thousandsSeparator;
        String str3 = this.$prefix;
        String str4 = this.$suffix;
        int i = this.$maxLength;
        MoneyAmountSign moneyAmountSign = this.$sign;
        AndesMoneyAmountMaskSize andesMoneyAmountMaskSize = this.$maskSize;
        AndesMoneyAmountColor andesMoneyAmountColor = this.$colors;
        MoneyAmountHierarchy moneyAmountHierarchy = this.$hierarchy;
        int i2 = this.$paddingStart;
        int i3 = this.$paddingEnd;
        int i4 = this.$spacing;
        int i5 = this.$fontSize;
        boolean z2 = this.$isBold;
        boolean z3 = this.$isStrikethrough;
        boolean z4 = this.$isAnimated;
        boolean z5 = this.$isLoading;
        ImageVector imageVector = this.$icon;
        AndesMoneyAmountMaskStyle andesMoneyAmountMaskStyle = this.$maskStyle;
        // The call repeats the constructor's order exactly. A mismatch between adjacent same-typed
        // values, such as the four booleans or the four ints, would compile silently and swap
        // behaviour, so keep both lists in step. Only the first mask gets its lowest bit set: a
        // stored 2 becomes 3. The other two masks go through updateChangedFlags unchanged, and
        // $$default is passed raw.
        AndesMoneyAmountCryptoMaskKt.AndesMoneyAmountCryptoMask(str, str2, modifier, z, function0, c, c2, str3, str4, i, moneyAmountSign, andesMoneyAmountMaskSize, andesMoneyAmountColor, moneyAmountHierarchy, i2, i3, i4, i5, z2, z3, z4, z5, imageVector, andesMoneyAmountMaskStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
    }
}

/*
 * Holds every argument of the AndesMoneyAmount_9graEY4 composable so it can be run again later
 * from a Composer and an Integer. The constructor fills the final fields once. The generic invoke
 * casts its two arguments and hands them to the typed invoke. The typed invoke replays the stored
 * values in constructor order, adds the composer, and passes on the adjusted change masks and
 * $$default.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.country.CountrySeparators;
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyAmountComposableContent implements Function2 {
    /**
     * First change mask; it gets its lowest bit set before being passed on.
     */
    public final int $$changed;
    /**
     * Second change mask; it is passed through updateChangedFlags without any bit being set.
     */
    public final int $$changed1;
    /**
     * Default-argument mask, passed to the composable exactly as stored.
     */
    public final int $$default;
    public final String $amount;
    public final CurrencyInfo $currency;
    public final CountrySeparators $countrySeparators;
    public final boolean $isEnabled;
    public final boolean $isStrikethrough;
    public final int $size;
    public final MoneyAmountSign $sign;
    public final boolean $isBold;
    public final AndesMoneyAmountSize $layout;
    public final boolean $isAnimated;
    public final boolean $isLoading;
    public final MoneyAmountHierarchy $hierarchy;
    public final AndesMoneyAmountColor $colors;
    public final MoneyAmountStyle $style;
    public final boolean $isStrong;
    public final String $prefix;
    public final String $suffix;
    public final Modifier $modifier;
    /**
     * Parameters arrive in the order the composable takes them, not the order the fields are
     * declared; the last three are the two change masks and the default mask. The int i goes to
     * $size and the AndesMoneyAmountSize goes to $layout.
     */
    public MoneyAmountComposableContent(String str, Modifier modifier, CurrencyInfo country, CountrySeparators countrySeparators, MoneyAmountSign moneyAmountSign, AndesMoneyAmountSize andesMoneyAmountSize2, MoneyAmountHierarchy moneyAmountHierarchy, int i, AndesMoneyAmountColor andesMoneyAmountColor, boolean z, boolean z2, boolean z3, String str2, String str3, boolean z4, boolean z5, MoneyAmountStyle moneyAmountStyle, boolean z6, int i2, int i3, int i4) {
        this.$amount = str;
        this.$modifier = modifier;
        this.$currency = country;
        this.$countrySeparators = countrySeparators;
        this.$sign = moneyAmountSign;
        this.$layout = andesMoneyAmountSize2;
        this.$hierarchy = moneyAmountHierarchy;
        this.$size = i;
        this.$colors = andesMoneyAmountColor;
        this.$isEnabled = z;
        this.$isStrikethrough = z2;
        this.$isBold = z3;
        this.$prefix = str2;
        this.$suffix = str3;
        this.$isAnimated = z4;
        this.$isLoading = z5;
        this.$style = moneyAmountStyle;
        this.$isStrong = z6;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer, or is null, fails here with an exception
        // before any composable runs.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Arguments keep the constructor's order, so reordering the constructor's parameters
        // without reordering this call would send values to the wrong positions. Only the first
        // mask has bit 1 added: a stored 4 is sent as 5, while $$changed1 passes through as
        // stored.
        AndesMoneyAmountKt.AndesMoneyAmount_9graEY4(this.$amount, this.$modifier, this.$currency, this.$countrySeparators, this.$sign, this.$layout, this.$hierarchy, this.$size, this.$colors, this.$isEnabled, this.$isStrikethrough, this.$isBold, this.$prefix, this.$suffix, this.$isAnimated, this.$isLoading, this.$style, this.$isStrong, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
    }
}

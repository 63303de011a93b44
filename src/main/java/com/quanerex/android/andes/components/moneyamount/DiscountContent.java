/*
 * Wraps the arguments of a discount money-amount composable in a Function2 that can be called
 * later with a Composer and an Integer. The constructor stores every argument, and
 * $$$internal$$index chooses what each call does. Index 0 calls updateAndesDiscountBase with the
 * stored flags exactly as given and returns its result. Any other index goes through the typed
 * invoke, which calls AndesMoneyAmountDiscount and returns Unit.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize;
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscountContent implements Function2 {
    /**
     * Chosen by the creator and fixed for the object's lifetime; only 0 has a branch of its own in
     * invoke(Object, Object).
     */
    public final int $$$internal$$index;
    /**
     * Bit mask passed back to the called composable; the two branches hand it on differently.
     */
    public final int $$changed;
    public final int $$default;
    public final AndesMoneyAmountDiscountSize $size;
    public final AndesMoneyAmountDiscountStyle $style;
    public final int $value;
    public final Modifier $modifier;
    public DiscountContent(int i, Modifier modifier, AndesMoneyAmountDiscountSize andesMoneyAmountDiscountSize, AndesMoneyAmountDiscountStyle andesMoneyAmountDiscountStyle, int i2, int i3, int i4) {
        this.$$$internal$$index = i4;
        this.$value = i;
        this.$modifier = modifier;
        this.$size = andesMoneyAmountDiscountSize;
        this.$style = andesMoneyAmountDiscountStyle;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$$$internal$$index) {
            case 0:
                // Casting the first argument to Composer and the second to Integer makes a call
                // with other types throw ClassCastException. The getClass call on the Integer also
                // makes a null second argument throw.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                return AndesMoneyAmountDiscountKt.updateAndesDiscountBase(this.$value, this.$modifier, this.$size, this.$style, composer, this.$$changed, this.$$default);
            default:
                // Any index other than 0, for example 1, lands here; the Integer's value reaches
                // the typed invoke but is not passed on.
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        // The lowest bit of the changed mask is set before it goes through updateChangedFlags, so
        // a stored 6 is sent as 7. $$default is passed unchanged.
        AndesMoneyAmountDiscountKt.AndesMoneyAmountDiscount(this.$value, this.$modifier, this.$size, this.$style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}

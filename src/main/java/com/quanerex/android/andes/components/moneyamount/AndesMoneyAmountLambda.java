/*
 * Captures all arguments of one AndesMoneyAmount_JugOYCc call and replays that call when invoked
 * with a Composer, so the amount can be recomposed with exactly the values it last received. The
 * constructor stores each argument. invoke forces bit 0 of the first changed mask, normalizes all
 * three changed masks with updateChangedFlags, and forwards everything in constructor order
 * together with the unchanged defaults mask.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesMoneyAmountLambda implements Function2 {
    /**
     * Fields are declared in a different order from the constructor. invoke reads them by name, so
     * only the constructor order and the call order must line up.
     */
    public final String currency;
    public final char thousandsSeparator;
    public final int size;
    public final MoneyAmountSign sign;
    public final AndesMoneyAmountColor kindK;
    public final MoneyAmountHierarchy styleY;
    public final int flagsA;
    public final int flagsC;
    public final int flagsD;
    public final int flagsE;
    public final String labelB;
    public final boolean flagsD2;
    public final boolean flagE2;
    public final boolean flagF2;
    /**
     * Three changed masks accompany the 26 forwarded values. Each is normalized separately, and
     * only the first gets bit 0 forced.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * The defaults mask is forwarded as stored, without updateChangedFlags.
     */
    public final int defaults;
    public final String amount;
    public final Modifier modifier;
    public final AndesMoneyAmountSize typographyB;
    public final int flagsB;
    public final boolean flagB;
    public final String prefix;
    public final String labelA;
    public final boolean flagC;
    public final MoneyAmountStyle maskConfig;
    public final String suffix;
    public final char decimalSeparator;
    public final boolean flagA;

    /**
     * Parameter order here mirrors the target call exactly. Adding or moving a parameter means
     * updating the constructor, the field and the call in invoke together.
     */
    public AndesMoneyAmountLambda(String amount, String currency, Modifier modifier, String prefix, String suffix, char decimalSeparator, char thousandsSeparator, int size, MoneyAmountSign sign, AndesMoneyAmountSize typographyB, AndesMoneyAmountColor kindK, MoneyAmountHierarchy styleY, int flagsA, int flagsB, int flagsC, int flagsD, int flagsE, boolean flagA, boolean flagB, String labelA, String labelB, boolean flagC, boolean flagsD2, boolean flagE2, boolean flagF2, MoneyAmountStyle maskConfig, int changed, int changed1, int changed2, int defaults) {
        this.amount = amount;
        this.currency = currency;
        this.modifier = modifier;
        this.prefix = prefix;
        this.suffix = suffix;
        this.decimalSeparator = decimalSeparator;
        this.thousandsSeparator = thousandsSeparator;
        this.size = size;
        this.sign = sign;
        this.typographyB = typographyB;
        this.kindK = kindK;
        this.styleY = styleY;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.flagsE = flagsE;
        this.flagA = flagA;
        this.flagB = flagB;
        this.labelA = labelA;
        this.labelB = labelB;
        this.flagC = flagC;
        this.flagsD2 = flagsD2;
        this.flagE2 = flagE2;
        this.flagF2 = flagF2;
        this.maskConfig = maskConfig;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 turns, for example, a stored 0b10 into 0b11, forcing the replayed call to run
        // instead of skipping.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // invoke returns Unit whatever the composable does.
        AndesMoneyAmountKt.AndesMoneyAmount_JugOYCc(this.amount, this.currency, this.modifier, this.prefix, this.suffix, this.decimalSeparator, this.thousandsSeparator, this.size, this.sign, this.typographyB, this.kindK, this.styleY, this.flagsA, this.flagsB, this.flagsC, this.flagsD, this.flagsE, this.flagA, this.flagB, this.labelA, this.labelB, this.flagC, this.flagsD2, this.flagE2, this.flagF2, this.maskConfig, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Replays one of two AndesMoneyAmountMask overloads with captured arguments when invoked with a
 * Composer and an int. The two constructors differ only in where the click handler sits and
 * whether it is a Function0 or a Function2, and each fixes the variant. invoke copies every field
 * into a local, forces bit 0 of the first changed mask, normalizes the three changed masks and
 * calls the matching overload. Variant 0 calls AndesMoneyAmountMask_JSm94JQ with the handler right
 * after enabled. Any other variant calls AndesMoneyAmountMask_rLFBgIU with the handler after the
 * style.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared recompose lambda for both mask overloads: variant 0 passes a Function0, variant 1 a Function2.
 */
public final class AndesMoneyAmountMaskLambda implements Function2 {
    /**
     * Set only by the constructors: 0 when the handler is a Function0 and 1 when it is a
     * Function2. invoke sends anything other than 0 to the Function2 overload.
     */
    public final int variant;
    public final String amount;
    public final String currency;
    public final Modifier modifier;
    public final boolean enabled;
    public final String prefix;
    public final String suffix;
    public final char decimalSeparator;
    public final char thousandsSeparator;
    public final int size;
    public final MoneyAmountSign sign;
    public final AndesMoneyAmountMaskSize typographyB;
    public final AndesMoneyAmountColor kindK;
    public final MoneyAmountHierarchy styleY;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    public final int flagsE;
    public final boolean flagF;
    public final boolean flagF2;
    public final String labelA;
    public final String labelB;
    public final boolean flagH;
    public final boolean flagH2;
    public final boolean flagI;
    public final AndesMoneyAmountMaskStyle maskConfig;
    /**
     * Typed as kotlin.Function, the common supertype of Function0 and Function2, so one field can
     * hold either handler. The cast in each branch of invoke matches the constructor that set the
     * variant.
     */
    public final Function onClick;
    /**
     * Three changed masks accompany the 27 forwarded values. Only the first gets bit 0 forced, and
     * all three pass through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * The defaults mask is forwarded unchanged in both branches.
     */
    public final int defaults;

    /**
     * The Function2 constructor takes the handler near the end, matching where
     * AndesMoneyAmountMask_rLFBgIU expects it. It sets variant 1 so that invoke casts onClick back
     * to Function2.
     */
    public AndesMoneyAmountMaskLambda(String amount, String currency, Modifier modifier, boolean enabled, String prefix, String suffix, char decimalSeparator, char thousandsSeparator, int size, MoneyAmountSign sign, AndesMoneyAmountMaskSize typographyB, AndesMoneyAmountColor kindK, MoneyAmountHierarchy styleY, int flagsA, int flagsB, int flagsC, int flagsD, int flagsE, boolean flagF, boolean flagF2, String labelA, String labelB, boolean flagH, boolean flagH2, boolean flagI, AndesMoneyAmountMaskStyle maskConfig, Function2 onClick, int changed, int changed1, int changed2, int defaults) {
        this.variant = 1;
        this.amount = amount;
        this.currency = currency;
        this.modifier = modifier;
        this.enabled = enabled;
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
        this.flagF = flagF;
        this.flagF2 = flagF2;
        this.labelA = labelA;
        this.labelB = labelB;
        this.flagH = flagH;
        this.flagH2 = flagH2;
        this.flagI = flagI;
        this.maskConfig = maskConfig;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The two branches read the same fields and prepare the masks identically. They differ
        // only in the handler's type and position and in which overload they call.
        switch (this.variant) {
            case 0: {
                // Every local holds a value fixed at construction, so repeated invocations replay
                // identical arguments.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String amount = this.amount;
                String currency = this.currency;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                // This cast succeeds only when the Function0 constructor set the field. The
                // handler is passed fifth to match this overload's parameter order.
                Function0 onClick = (Function0) this.onClick;
                String prefix = this.prefix;
                String suffix = this.suffix;
                char decimalSeparator = this.decimalSeparator;
                char thousandsSeparator = this.thousandsSeparator;
                int size = this.size;
                MoneyAmountSign sign = this.sign;
                AndesMoneyAmountMaskSize typographyB = this.typographyB;
                AndesMoneyAmountColor kindK = this.kindK;
                MoneyAmountHierarchy styleY = this.styleY;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                int flagsC = this.flagsC;
                int flagsD = this.flagsD;
                int flagsE = this.flagsE;
                boolean flagF = this.flagF;
                boolean flagF2 = this.flagF2;
                String labelA = this.labelA;
                String labelB = this.labelB;
                boolean flagH = this.flagH;
                boolean flagH2 = this.flagH2;
                boolean flagI = this.flagI;
                AndesMoneyAmountMaskStyle maskConfig = this.maskConfig;
                // ORing 1 sets bit 0 of the first mask, for example turning 0b110 into 0b111, so
                // the overload runs instead of skipping. The other two masks are only normalized.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int changed2 = this.changed2;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                // The defaults mask skips updateChangedFlags and is passed as captured.
                int defaults = this.defaults;
                AndesMoneyAmountMaskKt.AndesMoneyAmountMask_JSm94JQ(amount, currency, modifier, enabled, onClick, prefix, suffix, decimalSeparator, thousandsSeparator, size, sign, typographyB, kindK, styleY, flagsA, flagsB, flagsC, flagsD, flagsE, flagF, flagF2, labelA, labelB, flagH, flagH2, flagI, maskConfig, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3, defaults);
                return Unit.INSTANCE;
            }
            // Reached for variant 1 and for any value other than 0.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String amount = this.amount;
                String currency = this.currency;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                String prefix = this.prefix;
                String suffix = this.suffix;
                char decimalSeparator = this.decimalSeparator;
                char thousandsSeparator = this.thousandsSeparator;
                int size = this.size;
                MoneyAmountSign sign = this.sign;
                AndesMoneyAmountMaskSize typographyB = this.typographyB;
                AndesMoneyAmountColor kindK = this.kindK;
                MoneyAmountHierarchy styleY = this.styleY;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                int flagsC = this.flagsC;
                int flagsD = this.flagsD;
                int flagsE = this.flagsE;
                boolean flagF = this.flagF;
                boolean flagF2 = this.flagF2;
                String labelA = this.labelA;
                String labelB = this.labelB;
                boolean flagH = this.flagH;
                boolean flagH2 = this.flagH2;
                boolean flagI = this.flagI;
                AndesMoneyAmountMaskStyle maskConfig = this.maskConfig;
                // The masks are prepared exactly as in variant 0, so both overloads receive
                // identically handled flags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int changed2 = this.changed2;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                int defaults = this.defaults;
                // The handler is cast to Function2 inline and passed after maskConfig, the only
                // position change from variant 0.
                AndesMoneyAmountMaskKt.AndesMoneyAmountMask_rLFBgIU(amount, currency, modifier, enabled, prefix, suffix, decimalSeparator, thousandsSeparator, size, sign, typographyB, kindK, styleY, flagsA, flagsB, flagsC, flagsD, flagsE, flagF, flagF2, labelA, labelB, flagH, flagH2, flagI, maskConfig, (Function2) this.onClick, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Function0 constructor places the handler right after enabled, matching the overload
     * called by variant 0. It fixes the variant at 0 so that invoke casts onClick back to
     * Function0.
     */
    public AndesMoneyAmountMaskLambda(String amount, String currency, Modifier modifier, boolean enabled, Function0 onClick, String prefix, String suffix, char decimalSeparator, char thousandsSeparator, int size, MoneyAmountSign sign, AndesMoneyAmountMaskSize typographyB, AndesMoneyAmountColor kindK, MoneyAmountHierarchy styleY, int flagsA, int flagsB, int flagsC, int flagsD, int flagsE, boolean flagF, boolean flagF2, String labelA, String labelB, boolean flagH, boolean flagH2, boolean flagI, AndesMoneyAmountMaskStyle maskConfig, int changed, int changed1, int changed2, int defaults) {
        this.variant = 0;
        this.amount = amount;
        this.currency = currency;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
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
        this.flagF = flagF;
        this.flagF2 = flagF2;
        this.labelA = labelA;
        this.labelB = labelB;
        this.flagH = flagH;
        this.flagH2 = flagH2;
        this.flagI = flagI;
        this.maskConfig = maskConfig;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}

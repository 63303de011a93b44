/*
 * Holds one shared ComposableLambda wrapper for each stateless block in this package. Every
 * wrapper is created once, when the class initializes, so each caller reads the same objects.
 * Initializing a field loads the referenced class and its INSTANCE first. The field presets read
 * these fields only inside their invoke bodies, never during class initialization, so
 * initialization has no cycle. Each key matches the one its block passes to traceEventStart.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Singleton composable lambdas used by CustomAmountField. */
public final class ComposableSingletons {

    /**
     * The class holds only static fields, so this instance carries no state.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * Each wrapper below is built with the tracked flag false around a stateless singleton block;
     * if a key changes here, change it in that block's trace call too.
     */
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-1324390994, false, PlaceholderContent.INSTANCE);

    /**
     * Read by ZeroAmountField as its slot block.
     */
    public static final ComposableLambda promptLambda = ComposableLambdaKt.composableLambdaInstance(-1273966554, false, AmountPromptText.INSTANCE);

    public static final ComposableLambda zeroAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1880522730, false, ZeroAmountField.INSTANCE);

    /**
     * Read by AmountField150.
     */
    public static final ComposableLambda balanceHint1000Lambda = ComposableLambdaKt.composableLambdaInstance(-1408810967, false, BalanceHint1000.INSTANCE);

    public static final ComposableLambda amountField150Lambda = ComposableLambdaKt.composableLambdaInstance(-2038905831, false, AmountField150.INSTANCE);

    /**
     * Read by DecimalAmountField.
     */
    public static final ComposableLambda balanceText5000Lambda = ComposableLambdaKt.composableLambdaInstance(-642436165, false, BalanceText5000.INSTANCE);

    public static final ComposableLambda decimalAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(-878463541, false, DecimalAmountField.INSTANCE);

    /**
     * Read by SupportingTextField.
     */
    public static final ComposableLambda balance500000Lambda = ComposableLambdaKt.composableLambdaInstance(-852615285, false, BalanceText500000.INSTANCE);

    public static final ComposableLambda supportingTextFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1459171461, false, SupportingTextField.INSTANCE);

    /**
     * Read by DefaultAmountField.
     */
    public static final ComposableLambda nearLimitLambda = ComposableLambdaKt.composableLambdaInstance(866670408, false, NearLimitHint.INSTANCE);

    public static final ComposableLambda defaultAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(2081737528, false, DefaultAmountField.INSTANCE);

    /**
     * Read by ErrorAmountField.
     */
    public static final ComposableLambda errorHintLambda = ComposableLambdaKt.composableLambdaInstance(844583382, false, ErrorHintText.INSTANCE);

    public static final ComposableLambda errorAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(1525335014, false, ErrorAmountField.INSTANCE);

    /**
     * Read by FormattedAmountField.
     */
    public static final ComposableLambda availableBalanceLambda = ComposableLambdaKt.composableLambdaInstance(-1021986295, false, AvailableBalanceText.INSTANCE);

    public static final ComposableLambda formattedAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(-941785063, false, FormattedAmountField.INSTANCE);

    /**
     * Read by IntegerOnlyAmountField.
     */
    public static final ComposableLambda integerOnlyHintLambda = ComposableLambdaKt.composableLambdaInstance(1404620361, false, IntegerOnlyHint.INSTANCE);

    public static final ComposableLambda integerOnlyAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(-404108743, false, IntegerOnlyAmountField.INSTANCE);

    /**
     * Read by ReadOnlyAmountField.
     */
    public static final ComposableLambda readOnlyHintLambda = ComposableLambdaKt.composableLambdaInstance(1564157249, false, ReadOnlyHint.INSTANCE);

    public static final ComposableLambda readOnlyAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(576532305, false, ReadOnlyAmountField.INSTANCE);

    /**
     * Read by MaxAmountField.
     */
    public static final ComposableLambda autoLimitHintLambda = ComposableLambdaKt.composableLambdaInstance(859152569, false, AutoLimitHint.INSTANCE);

    public static final ComposableLambda maxAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(2074219689, false, MaxAmountField.INSTANCE);

    public static final ComposableLambda emptyAmountFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1631925344, false, EmptyAmountField.INSTANCE);

    public static final ComposableLambda emptyAmountFieldAltLambda = ComposableLambdaKt.composableLambdaInstance(-405403424, false, EmptyAmountFieldAlt.INSTANCE);

    /**
     * Read by HourlyRateField; BalanceHint1000 draws the same text under its own wrapper.
     */
    public static final ComposableLambda balanceText1000Lambda = ComposableLambdaKt.composableLambdaInstance(-1091915828, false, BalanceText1000.INSTANCE);

    public static final ComposableLambda hourlyRateFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1011714596, false, HourlyRateField.INSTANCE);
}

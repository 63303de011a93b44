/*
 * Implements Kotlin's Function0 so that a single class can produce several different lazy values
 * of an AndesAmountFieldSimple. The constructor fixes which value is produced, and each call to
 * invoke runs the matching factory against the stored field.
 */
package com.quanerex.android.andesui.amountfield;

import android.view.LayoutInflater;

import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.databinding.AmountFieldBinding;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of the lazy initializers of {@link AndesAmountFieldSimple}, chosen by id;
 * any other id inflates the amount field layout and returns its binding.
 */
public final class AmountFieldSimpleFunction implements Function0 {
    /**
     * Fixed at construction, this id selects the branch that invoke takes on every call.
     */
    public final int functionId;
    public final AndesAmountFieldSimple amountField;

    public AmountFieldSimpleFunction(AndesAmountFieldSimple receiver, int i) {
        this.functionId = i;
        this.amountField = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 each map to one static factory that receives the field. Any other id,
        // including a negative one, falls to the default branch.
        switch (this.functionId) {
            case 0:
                return AndesAmountFieldSimple.createFirstLazyValue(this.amountField);
            case 1:
                return AndesAmountFieldSimple.createSecondLazyValue(this.amountField);
            case 2:
                return AndesAmountFieldSimple.createThirdLazyValue(this.amountField);
            case 3:
                return AndesAmountFieldSimple.createFourthLazyValue(this.amountField);
            case 4:
                return AndesAmountFieldSimple.createFifthLazyValue(this.amountField);
            default:
                BigDecimal bigDecimal = AndesAmountFieldSimple.DEFAULT_AMOUNT;
                // Inflating with the field itself as root attaches the layout's views to it, and
                // bind then looks them up, so inflate must run before bind. Each call that reaches
                // this branch inflates another copy of the layout.
                LayoutInflater from = LayoutInflater.from(this.amountField.getContext());
                AndesAmountFieldSimple amountFieldSimple = this.amountField;
                from.inflate(LayoutResourceIds.andes_layout_amountfield, amountFieldSimple);
                return AmountFieldBinding.bind(amountFieldSimple);
        }
    }
}

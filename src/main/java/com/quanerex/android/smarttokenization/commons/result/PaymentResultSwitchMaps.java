/*
 * Builds, once when the class is loaded, a table that turns a ButtonType constant into a fixed
 * case number: PAY gives 1 and CONTINUE gives 2.
 */
package com.quanerex.android.smarttokenization.commons.result;

import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonType;
import com.quanerex.android.smarttokenization.core.model.securitycode.PaymentResult;

public abstract class PaymentResultSwitchMaps {

    /**
     * Indexed by ButtonType.ordinal(), with one slot per constant; a slot left unset stays 0,
     * which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$model$securitycode$ButtonType;

    static {
        int[] buttonTypes = new int[ButtonType.values().length];
        // Each store has its own try, so a constant missing at run time throws NoSuchFieldError
        // for that slot alone while the other slots still fill.
        try {
            buttonTypes[ButtonType.PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[ButtonType.CONTINUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$model$securitycode$ButtonType = buttonTypes;
        // Built but never stored in a field.
        int[] paymentResults = new int[PaymentResult.values().length];
        try {
            paymentResults[PaymentResult.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentResults[PaymentResult.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentResults[PaymentResult.REMEDY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentResults[PaymentResult.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Checks a calculator amount against a list of minimum and maximum rules, returning the first
 * failing rule as Invalid or Success with the given message otherwise.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.delegates.calculator;

import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator.BalanceDataState;
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.CalculatorValidation;

import java.util.ArrayList;
import java.util.List;

public final class CalculatorValidator {
    /**
     * Returns null when validations is null; rules run in list order and the first failing one
     * decides, so an amount that breaks two rules reports whichever comes first.
     */
    public static BalanceDataState validate(final double amount, final List<CalculatorValidation> validations, final String validMessage) {
        if (validations != null) {
            // Only validations with a type are checked
            List<CalculatorValidation> typedValidations = new ArrayList<>();
            for (CalculatorValidation validation : validations) {
                // Untyped entries are dropped because switching on a null enum would throw
                // NullPointerException.
                if (validation.getType() != null) {
                    typedValidations.add(validation);
                }
            }
            for (CalculatorValidation it : typedValidations) {
                switch (it.getType()) {
                    case MIN_AMOUNT: {
                        // Zero is exempt from the minimum: with value "10", an amount of 5 gives
                        // Invalid but 0 passes; a value that is not a number makes parseDouble
                        // throw.
                        if ((amount < Double.parseDouble(it.getValue())) && (amount != 0.0)) {
                            String message = it.getMessage();
                            // A missing message becomes an empty string, so Invalid never carries
                            // null.
                            return new BalanceDataState.Invalid(message != null ? message : "");
                        }
                    };
                    break;
                    case MAX_AMOUNT: {
                        if (amount > Double.parseDouble(it.getValue())) {
                            String message = it.getMessage();
                            return new BalanceDataState.Invalid(message != null ? message : "");
                        }
                    };
                    break;
                }
                // Types other than MIN_AMOUNT and MAX_AMOUNT match no case and are skipped.
                continue;
            }
            return new BalanceDataState.Success(validMessage);
        }

        return null;
    }
}

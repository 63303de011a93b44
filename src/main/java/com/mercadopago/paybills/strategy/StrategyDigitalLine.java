/*
 * Validates bill digital lines: concrete subclasses supply isValid, field parsing and format
 * checks, while this base class provides computeCheckDigit. That method computes a module-10 or
 * module-11 check digit over a string of digits. The Module enum gives each variant an int type,
 * and the switch in computeCheckDigit branches on that type.
 */
package com.mercadopago.paybills.strategy;

import java.util.List;

public abstract class StrategyDigitalLine {

    public abstract Boolean isValid(String digitalLine);

    protected abstract List<String> parseFields(String digitalLine);

    protected abstract Boolean validateFormat(String digitalLine);

    protected enum Module {
        MODULE_10(0),
        MODULE_11(1);

        private final int mModule;

        Module(int mModule) {
            this.mModule = mModule;
        }

        int getType() {
            return mModule;
        }
    }

    /**
     * Digits are read right to left. Module 10 weights them 2,1,2,… and folds two-digit products
     * into their digit sum: for "5", 5*2=10 folds to 1, and (10-1)%10 gives 9. Module 11 weights
     * them 9,8,…,2, then wraps back to 9: for "12", 2*9+1*8=26, and 26%11 gives 4. Any other type
     * returns -1.
     */
    int computeCheckDigit(final String number, Module module) {
        int result = 0;

        switch (module.getType()) {

            case 0:                                                     //MODULE_10
                int weight = 2;
                int total = 0;
                for (int i = number.length() - 1; i >= 0; i--) {
                    int tmp = Character.getNumericValue(number.charAt(i)) * weight;
                    if (tmp > 9) {
                        tmp = 1 + tmp % 10;
                    }
                    total = total + tmp;
                    // alternates the weight between 2 and 1
                    weight = (weight % 2) + 1;
                }
                // The outer % 10 maps a total that is already a multiple of 10 to 0 rather than
                // 10.
                result = (10 - (total % 10)) % 10;
                break;

            case 1:                                                     //MODULE_11
                int factor = 9;
                int sum = 0;
                for (int i = number.length(); i > 0; i--) {
                    sum = sum + (Character.getNumericValue(number.charAt(i - 1)) * factor);
                    if (--factor < 2) {
                        factor = 9;
                    }
                }
                result = sum % 11;
                // A remainder of 10 cannot be one digit, so it is reported as 0.
                if (result == 10) {
                    return 0;
                }
                break;

            default:
                return -1;
        }

        return result;
    }
}

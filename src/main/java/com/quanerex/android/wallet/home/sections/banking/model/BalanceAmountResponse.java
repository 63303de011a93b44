/*
 * Deserialized formatted balance amount, split into currency symbol, integer part, cents and
 * decimal separator, with value equality over these four strings.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class BalanceAmountResponse {

    public String currencySymbol;

    public String formattedAmount;

    public String formattedCents;

    public String decimalSeparator;

    /**
     * Requires an exact class match, so subclass instances never compare equal. Each field is
     * compared null-safely, and two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        BalanceAmountResponse that = (BalanceAmountResponse) o;

        if (formattedAmount != null ? !formattedAmount.equals(that.formattedAmount) : that.formattedAmount != null) {
            return false;
        }
        if (formattedCents != null ? !formattedCents.equals(that.formattedCents) : that.formattedCents != null) {
            return false;
        }
        if (decimalSeparator != null ? !decimalSeparator.equals(that.decimalSeparator) : that.decimalSeparator != null) {
            return false;
        }
        return currencySymbol != null ? currencySymbol.equals(that.currencySymbol) : that.currencySymbol == null;

    }

    /**
     * Agrees with equals. It folds amount, cents, separator and symbol in that order with
     * multiplier 31, and null fields add 0. For example, all fields null gives 0.
     */
    @Override
    public int hashCode() {
        int result = formattedAmount != null ? formattedAmount.hashCode() : 0;
        result = (31 * result) + ((formattedCents != null) ? formattedCents.hashCode() : 0);
        result = (31 * result) + ((decimalSeparator != null) ? decimalSeparator.hashCode() : 0);
        result = 31 * result + ((currencySymbol != null) ? currencySymbol.hashCode() : 0);
        return result;
    }
}

/*
 * Breakdown of a withdrawal amount as Gson-filled labeled amounts: entries that add, entries that
 * subtract, and one labeled total.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmountDetail {

    @SerializedName("positive_amounts")
    private List<AmountList> positiveAmounts;

    @SerializedName("negative_amounts")
    private List<AmountList> negativeAmounts;

    /**
     * A single entry, not a list like the other two.
     */
    @SerializedName("total_amounts")
    private AmountList totalAmounts;

    public List<AmountList> getPositiveAmounts() {
        return positiveAmounts;
    }

    public List<AmountList> getNegativeAmounts() {
        return negativeAmounts;
    }

    public AmountList getTotalAmounts() {
        return totalAmounts;
    }
}

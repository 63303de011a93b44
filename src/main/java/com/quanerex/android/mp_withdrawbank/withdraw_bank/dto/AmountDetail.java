/*
 * Groups the lines of an amount breakdown as Gson reads them: a list of negative AmountEntry
 * items, a list of positive ones, and one total entry.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmountDetail {

    @SerializedName("negative_amounts")
    private List<AmountEntry> negativeAmounts;
    @SerializedName("positive_amounts")
    private List<AmountEntry> positiveAmounts;
    @SerializedName("total_amounts")
    private AmountEntry totalAmounts;

    /**
     * Returns the raw List type, so callers get each element as Object and must cast it to
     * AmountEntry.
     */
    public final List getNegativeAmounts() {
        return negativeAmounts;
    }

    public final List getPositiveAmounts() {
        return positiveAmounts;
    }

    public final AmountEntry getTotalAmounts() {
        return totalAmounts;
    }
}

/*
 * Describes the money-advance option: an amount, an enabled flag, a flag from the key
 * has_money_to_advance, a label and a tooltip. Gson reads each of these separately.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class MoneyAdvance {

    private Money amount;
    private boolean enabled;
    @SerializedName("has_money_to_advance")
    private boolean hasMoneyToAdvance;
    private String label;
    private Tooltip2 tooltip;

    public final Money getAmount() {
        return amount;
    }

    public final String getLabel() {
        return label;
    }

    public final Tooltip2 getTooltip() {
        return tooltip;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isHasMoneyToAdvance() {
        return hasMoneyToAdvance;
    }
}

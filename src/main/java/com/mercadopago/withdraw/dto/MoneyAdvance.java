/*
 * Read-only holder for a money-advance section that Gson fills by reflection; callers only read it
 * through getters, and nothing here validates or sets values.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Tooltip2;

public class MoneyAdvance {

    private boolean enabled;

    private String label;

    /**
     * Maps the snake_case JSON key, since Gson would otherwise expect the field's own name.
     */
    @SerializedName("has_money_to_advance")
    private boolean hasMoneyToAdvance;

    /**
     * Stays null when the JSON omits it, so callers must null-check.
     */
    private Amount amount;

    private Tooltip2 tooltip;

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public boolean isHasMoneyToAdvance() {
        return hasMoneyToAdvance;
    }

    public Amount getAmount() {
        return amount;
    }

    public Tooltip2 getTooltip() {
        return tooltip;
    }
}

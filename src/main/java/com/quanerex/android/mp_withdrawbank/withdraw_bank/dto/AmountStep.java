/*
 * Holds the amount step content as Gson reads it: a title, validation rules, a primary button, the
 * entered and available Money amounts, a redirect URL, money-advance data and amount hints.
 * Snake_case JSON keys map to fields through @SerializedName, and availableAmount has no getter.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmountStep {

    private String title;
    private List<Validation> validations;
    @SerializedName("primary_action")
    private ButtonVO primaryButton;
    private Money amount;
    @SerializedName("available_amount")
    private Money availableAmount;
    @SerializedName("url_redirect")
    private String redirect;
    @SerializedName("money_advance")
    private MoneyAdvance moneyAdvance;
    @SerializedName("amount_hints")
    private AmountHints amountHints;

    public final Money getAmount() {
        return amount;
    }

    public final AmountHints getAmountHints() {
        return amountHints;
    }

    public final MoneyAdvance getMoneyAdvance() {
        return moneyAdvance;
    }

    public final ButtonVO getPrimaryButton() {
        return primaryButton;
    }

    public final String getRedirect() {
        return redirect;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns the raw List type, so callers get each element as Object and must cast it to
     * Validation.
     */
    public final List getValidations() {
        return validations;
    }
}

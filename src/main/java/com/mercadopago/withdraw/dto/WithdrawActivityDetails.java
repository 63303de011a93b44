/*
 * Gson-mapped content of the withdraw amount screen: a title, an amount, an optional money-advance
 * block, the primary button, a list of Validation rules, amount hints and a redirect URL. Values
 * come only from JSON and are read through getters, and any absent key leaves its field null.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawActivityDetails {

    private String title;
    private Amount amount;

    @SerializedName(value = "money_advance")
    private MoneyAdvance moneyAdvance;

    @SerializedName(value = "primary_action")
    private ButtonVO primaryButton;

    /**
     * Has no SerializedName, so Gson matches the JSON key validations by field name. When the key
     * is absent this stays null rather than becoming an empty list.
     */
    private List<Validation> validations;

    @SerializedName(value = "amount_hints")
    private AmountHints amountHints;

    @SerializedName(value = "available_amount")
    private Amount availableAmount;

    @SerializedName(value = "url_redirect")
    private String redirect;

    public String getTitle() {
        return title;
    }

    public Amount getAmount() {
        return amount;
    }

    public MoneyAdvance getMoneyAdvance() {
        return moneyAdvance;
    }

    public ButtonVO getPrimaryButton() {
        return primaryButton;
    }

    public List<Validation> getValidations() {
        return validations;
    }

    public AmountHints getAmountHints() {
        return amountHints;
    }

    public String getRedirect() {
        return redirect;
    }


}

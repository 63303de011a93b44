/*
 * Gson-mapped content of the withdraw confirmation step: a title, the amount breakdown, the
 * destination bank account, primary and secondary buttons, two warning texts, a redirect URL and
 * an error string. Each field is filled from its JSON key by reflection and is only read through a
 * getter. A key missing from the response leaves its field null, so callers must check before use.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class WithdrawConfirmActivityDetails {

    private String title;

    @SerializedName(value = "amount_detail")
    private AmountDetail amountDetail;

    @SerializedName(value = "bank_account")
    private BankAccount bankAccount;

    @SerializedName(value = "primary_action")
    private ButtonVO primaryAction;

    @SerializedName(value = "secondary_action")
    private ButtonVO secondaryAction;

    @SerializedName(value = "flow_type")
    private String flowType;

    /**
     * invested_warning and warning_message are separate keys with separate getters, and either may
     * be null independently of the other.
     */
    @SerializedName(value = "invested_warning")
    private String investedWarning;

    @SerializedName(value = "warning_message")
    private String warningMessage;

    @SerializedName(value = "url_redirect")
    private String redirect;

    /**
     * Mapped by field name from the key error. Nothing in this class ties it to the other fields,
     * so a response may set it together with them.
     */
    private String error;

    public String getTitle() {
        return title;
    }

    public AmountDetail getAmountDetail() {
        return amountDetail;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public ButtonVO getPrimaryAction() {
        return primaryAction;
    }

    public ButtonVO getSecondaryAction() {
        return secondaryAction;
    }

    public String getInvestedWarning() {
        return investedWarning;
    }

    public String getRedirect() {
        return redirect;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public String getError() {
        return error;
    }

}

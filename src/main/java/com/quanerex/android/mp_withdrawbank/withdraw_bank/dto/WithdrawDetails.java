/*
 * Holds the withdraw details screen content as Gson reads it: title, error and warning texts,
 * primary and secondary buttons, a redirect URL, the amount breakdown, the target bank account, a
 * flow type and an invested warning. Snake_case keys map to fields through @SerializedName, while
 * error and title use their own field names.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class WithdrawDetails {

    private String error;
    private String title;
    @SerializedName("primary_action")
    private ButtonVO primaryAction;
    @SerializedName("secondary_action")
    private ButtonVO secondaryAction;
    @SerializedName("url_redirect")
    private String redirect;
    @SerializedName("amount_detail")
    private AmountDetail amountDetail;
    @SerializedName("warning_message")
    private String warningMessage;
    @SerializedName("bank_account")
    private BankAccount bankAccount;
    /**
     * Read from flow_type, but no getter exposes this field.
     */
    @SerializedName("flow_type")
    private String flowType;
    @SerializedName("invested_warning")
    private String investedWarning;

    public final AmountDetail getAmountDetail() {
        return amountDetail;
    }

    public final BankAccount getBankAccount() {
        return bankAccount;
    }

    public final String getError() {
        return error;
    }

    public final String getInvestedWarning() {
        return investedWarning;
    }

    public final ButtonVO getPrimaryAction() {
        return primaryAction;
    }

    public final String getRedirect() {
        return redirect;
    }

    public final ButtonVO getSecondaryAction() {
        return secondaryAction;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWarningMessage() {
        return warningMessage;
    }
}

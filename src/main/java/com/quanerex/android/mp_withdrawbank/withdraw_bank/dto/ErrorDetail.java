/*
 * Holds an error's title, a reason with its descriptions, and a remedy with a primary action
 * button.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class ErrorDetail {

    private String title;
    private ReasonInfo reason;
    private RemedyInfo remedy;

    public final ReasonInfo getReason() {
        return reason;
    }

    public final RemedyInfo getRemedy() {
        return remedy;
    }

    public final String getTitle() {
        return title;
    }
}

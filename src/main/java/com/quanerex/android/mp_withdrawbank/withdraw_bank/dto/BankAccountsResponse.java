/*
 * Wraps a BankAccountsList under the JSON key content.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class BankAccountsResponse {

    private BankAccountsList content;

    public final BankAccountsList getContent() {
        return content;
    }
}

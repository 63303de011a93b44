/*
 * Wraps the select-bank-account screen details under the key content.
 */
package com.mercadopago.withdraw.dto;

public class SelectBankAccountContent {

    private SelectBankAccountDetails content;

    public SelectBankAccountDetails getContent() {
        return content;
    }
}

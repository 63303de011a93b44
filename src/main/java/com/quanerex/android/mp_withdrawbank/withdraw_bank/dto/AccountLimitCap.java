/*
 * Holds an account limit cap's type, title, content text and integer limit.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class AccountLimitCap {

    private String type;
    private String title;
    private String content;
    private int limit;
}

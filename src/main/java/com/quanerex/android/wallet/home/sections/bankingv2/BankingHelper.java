package com.quanerex.android.wallet.home.sections.bankingv2;

/**
 * Has no members and provides no behaviour.
 */
public class BankingHelper {
}

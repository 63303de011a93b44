/*
 * Empty final class with no members beyond the default constructor.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.view;

public final class OpenBankingAccountsHelper {
}

/*
 * Singleton with a private constructor and its instance created at class load.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking;

public final class BankingStatusHolder {
  public static final BankingStatusHolder instance = new BankingStatusHolder();

  private BankingStatusHolder() {
  }
}

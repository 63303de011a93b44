/*
 * Holds only its own shared instance, built once when the class loads.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking;

public final class BankingUseCaseHolder {
  public static final BankingUseCaseHolder instance = new BankingUseCaseHolder();

  private BankingUseCaseHolder() {
  }
}

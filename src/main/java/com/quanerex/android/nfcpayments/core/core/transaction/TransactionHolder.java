/*
 * Singleton holding its single instance, created when the class is first loaded.
 */
package com.quanerex.android.nfcpayments.core.core.transaction;

public final class TransactionHolder {
  public static final TransactionHolder instance = new TransactionHolder();

  private TransactionHolder() {
  }
}

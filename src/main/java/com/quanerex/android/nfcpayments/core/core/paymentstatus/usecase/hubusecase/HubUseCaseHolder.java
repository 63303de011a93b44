/*
 * Singleton exposing one eagerly created instance; nothing else can construct it.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.hubusecase;

public final class HubUseCaseHolder {
  public static final HubUseCaseHolder instance = new HubUseCaseHolder();

  private HubUseCaseHolder() {
  }
}

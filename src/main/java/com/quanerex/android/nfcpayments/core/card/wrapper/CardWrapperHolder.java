/*
 * Singleton with a private constructor and one eagerly created shared instance.
 */
package com.quanerex.android.nfcpayments.core.card.wrapper;

public final class CardWrapperHolder {
  public static final CardWrapperHolder instance = new CardWrapperHolder();

  private CardWrapperHolder() {
  }
}

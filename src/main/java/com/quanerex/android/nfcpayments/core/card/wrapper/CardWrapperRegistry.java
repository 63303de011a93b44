/*
 * Singleton whose only member is the instance created when the class loads.
 */
package com.quanerex.android.nfcpayments.core.card.wrapper;

public final class CardWrapperRegistry {
  public static final CardWrapperRegistry instance = new CardWrapperRegistry();

  private CardWrapperRegistry() {
  }
}

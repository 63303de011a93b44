/*
 * Singleton holding just its eagerly built instance behind a private constructor.
 */
package com.quanerex.android.nfcpayments.core.configurer.ignite;

public final class IgniteHelper {
  public static final IgniteHelper instance = new IgniteHelper();

  private IgniteHelper() {
  }
}

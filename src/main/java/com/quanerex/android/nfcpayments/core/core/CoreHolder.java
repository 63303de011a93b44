/*
 * Singleton with no members beyond its instance created when the class loads.
 */
package com.quanerex.android.nfcpayments.core.core;

public final class CoreHolder {
  public static final CoreHolder instance = new CoreHolder();

  private CoreHolder() {
  }
}

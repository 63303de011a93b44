/*
 * Singleton with only a private constructor and an eagerly built instance.
 */
package com.quanerex.android.nfcpayments.core.core.tracker;

public final class CoreTrackerHolder {
  public static final CoreTrackerHolder instance = new CoreTrackerHolder();

  private CoreTrackerHolder() {
  }
}

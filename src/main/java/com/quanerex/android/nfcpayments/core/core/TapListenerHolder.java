/*
 * Eagerly created singleton plus one mutable static field holding the current tap listener, which
 * is null until something assigns it.
 */
package com.quanerex.android.nfcpayments.core.core;

import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

/**
 * Holds the current {@link TapContactlessPayListener}.
 */
public final class TapListenerHolder {
  public static final TapListenerHolder instance = new TapListenerHolder();

  public static TapContactlessPayListener tapListener;

  private TapListenerHolder() {}
}

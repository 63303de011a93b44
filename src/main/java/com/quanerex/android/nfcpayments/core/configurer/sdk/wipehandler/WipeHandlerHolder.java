/*
 * Single shared instance created at class load; the constructor stays private.
 */
package com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler;

public final class WipeHandlerHolder {
  public static final WipeHandlerHolder instance = new WipeHandlerHolder();

  private WipeHandlerHolder() {
  }
}

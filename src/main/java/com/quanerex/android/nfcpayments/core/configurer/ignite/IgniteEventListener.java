package com.quanerex.android.nfcpayments.core.configurer.ignite;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;

/**
 * {@link Subscriber} contract for Ignite events.
 */
public interface IgniteEventListener extends Subscriber {
  /**
   * Implementations receive each Ignite event as a Bundle.
   */
  @Override
  void onEvent(Bundle bundle);
}

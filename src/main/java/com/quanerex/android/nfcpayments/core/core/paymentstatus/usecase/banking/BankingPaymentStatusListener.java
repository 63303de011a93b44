package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener2;

/**
 * {@link EventListener2} contract for banking payment status events.
 */
public interface BankingPaymentStatusListener extends EventListener2 {
  /**
   * Implementations receive each banking payment status event as a Bundle.
   */
  @Override
  void onEvent(Bundle bundle);
}

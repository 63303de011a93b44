package com.quanerex.android.nfcpayments.core.core.transaction;

import android.content.Context;
import android.os.Bundle;

import com.quanerex.android.nfcpayments.core.core.PaymentMode;

/**
 * Handles the data exchanged during an NFC transaction and reports its payment mode.
 */
public interface TransactionHandler {

  /**
   * Takes no payload, so the mode it reports does not depend on any single exchange.
   */
  PaymentMode getPaymentMode();

  /**
   * Whether the given protocol data can be handled.
   */
  boolean isSupported(byte[] protocolData);

  /**
   * Processes the received payload and returns the response bytes.
   */
  byte[] process(byte[] nfcPayload, Bundle bundle, Context context);

}

package com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository;

import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.model.PaymentSettingData;

/**
 * Reads the stored NFC payment settings.
 */
public interface PaymentSettingRepository {

  /** The stored payment settings, or null when none are stored or they can't be read. */
  PaymentSettingData getPaymentSettingData();
}

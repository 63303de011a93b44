/*
 * Empty interface: implementers take on no methods by declaring it.
 */
package com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository;

public interface PaymentSettingRepository {

}

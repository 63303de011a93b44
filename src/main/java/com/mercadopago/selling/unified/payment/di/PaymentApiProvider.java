package com.mercadopago.selling.unified.payment.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;

import kotlin.jvm.functions.Function0;

import com.mercadopago.selling.unified.payment.data.api.UnifiedPaymentApi;

/**
 * Provider for [UnifiedPaymentApi].
 */
public final class PaymentApiProvider implements Function0 {
  /**
   * A single shared instance; the provider has no state, so callers need not create their own.
   */
  public static final PaymentApiProvider INSTANCE = new PaymentApiProvider();

  @Override
  public final Object invoke() {

    // Passes the API interface class to RestServiceFactory.createService and returns its result, typed as Object.
    return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(UnifiedPaymentApi.class);
  }
}

/*
 * Registers a navigation entry titled unified_payment_v2. Each call to getAction builds a new
 * TimeoutDependencyFactory given 19, while the older entry uses 18.
 */
package com.mercadopago.selling.unifiedpaymentv2;

import kotlin.jvm.functions.Function0;

import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;
import com.mercadopago.selling.unified.congrats.plugin.timeout.di.TimeoutDependencyFactory;

public final class UnifiedPaymentV2Plugin implements NavigationEntry {
  @Override
  public final String getTitle() {
    return "unified_payment_v2";
  }

  @Override
  public final Function0 getAction() {
    return new TimeoutDependencyFactory(19);
  }
}

/*
 * Registers a navigation entry titled unified_payment. Every call to getAction returns a new
 * TimeoutDependencyFactory built with 18, whereas the v2 entry passes 19.
 */
package com.mercadopago.selling.unified.payment.presentation;

import kotlin.jvm.functions.Function0;

import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;
import com.mercadopago.selling.unified.congrats.plugin.timeout.di.TimeoutDependencyFactory;

public final class UnifiedPaymentPlugin implements NavigationEntry {
  @Override
  public final String getTitle() {
    return "unified_payment";
  }

  @Override
  public final Function0 getAction() {
    return new TimeoutDependencyFactory(18);
  }
}

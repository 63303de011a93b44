/*
 * Supplies a currency formatter on demand. Each call to invoke asks the shared dependency
 * component to resolve CurrencyFormatter2 and returns that result through the singleton.
 */
package com.mercadopago.selling.unified.congrats.presentation;

import kotlin.jvm.functions.Function0;

import com.mercadopago.selling.di.impl.DependencyComponent;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

public final class CurrencyFormatterProvider implements Function0 {

  public static final CurrencyFormatterProvider INSTANCE = new CurrencyFormatterProvider();

  @Override
  public final Object invoke() {

    return DependencyComponent.INSTANCE.resolve(CurrencyFormatter2.class);
  }
}

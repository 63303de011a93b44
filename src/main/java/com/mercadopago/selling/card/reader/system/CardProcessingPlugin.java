/*
 * Navigation entry titled "card_processing". Its action is a ServiceFactory built with selector
 * 15, and each call to getAction creates a new one.
 */
package com.mercadopago.selling.card.reader.system;

import com.mercadopago.selling.card.reader.plugin.enterpin.di.ServiceFactory;
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;

import kotlin.jvm.functions.Function0;

public final class CardProcessingPlugin implements NavigationEntry {

  @Override
  public final String getTitle() {
    return "card_processing";
  }

  @Override
  public final Function0 getAction() {
    // Selector 15 is the only thing that sets this entry's action apart from CardReaderPlugin's,
    // which uses 16.
    return new ServiceFactory(15);
  }
}

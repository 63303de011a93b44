/*
 * Navigation entry titled "card_reader". Its action is a ServiceFactory built with selector 16,
 * and each call to getAction creates a new one.
 */
package com.mercadopago.selling.card.reader.system;

import com.mercadopago.selling.card.reader.plugin.enterpin.di.ServiceFactory;
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;

import kotlin.jvm.functions.Function0;

public final class CardReaderPlugin implements NavigationEntry {

  @Override
  public final String getTitle() {
    return "card_reader";
  }

  @Override
  public final Function0 getAction() {
    // Selector 16 is the only thing that sets this entry's action apart from
    // CardProcessingPlugin's, which uses 15.
    return new ServiceFactory(16);
  }
}

/*
 * Single-method contract: implementers are handed a DependencyContainer through inject.
 */
package com.mercadopago.selling.di;

import com.mercadopago.selling.di.impl.DependencyContainer;

public interface InjectorComponent {

  void inject(final DependencyContainer dependencyContainer);

}

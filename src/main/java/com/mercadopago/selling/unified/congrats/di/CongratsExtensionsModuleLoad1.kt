/*
 * Returns a new CongratsExtensionsComponent from its no-argument constructor each time, without
 * consulting the service locator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.CongratsExtensionsComponent

internal object CongratsExtensionsModuleLoad1 : () -> CongratsExtensionsComponent {
  override operator fun invoke(): CongratsExtensionsComponent {
    val instance: CongratsExtensionsComponent = CongratsExtensionsComponent()
    return instance
  }
}

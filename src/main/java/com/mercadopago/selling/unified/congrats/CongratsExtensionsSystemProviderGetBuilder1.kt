/*
 * Creates a new CongratsExtensionsFragment with its no-argument constructor each time it is
 * invoked, resolving nothing from the service locator.
 */
package com.mercadopago.selling.unified.congrats

import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsFragment

internal object CongratsExtensionsSystemProviderGetBuilder1 : () -> CongratsExtensionsFragment {
  override operator fun invoke(): CongratsExtensionsFragment {
    val instance: CongratsExtensionsFragment = CongratsExtensionsFragment()
    return instance
  }
}

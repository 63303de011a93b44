/*
 * Returns a new CongratsUnifiedFragment on every invoke, built with no arguments and no service
 * locator lookups.
 */
package com.mercadopago.selling.unified.congrats

import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedFragment

internal object CongratsUnifiedSystemProviderGetBuilder1 : () -> CongratsUnifiedFragment {
  override operator fun invoke(): CongratsUnifiedFragment {
    val instance: CongratsUnifiedFragment = CongratsUnifiedFragment()
    return instance
  }
}

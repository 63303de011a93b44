/*
 * Supplies a fresh DeeplinkBuilder from its no-argument constructor on each call, with no service
 * locator lookups.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder

internal object CongratsDeeplinkModuleLoad1 : () -> DeeplinkBuilder {
  override operator fun invoke(): DeeplinkBuilder {
    val instance: DeeplinkBuilder = com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder()
    return instance
  }
}

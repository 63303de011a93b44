/*
 * Wraps one Webkit2DeeplinkProvider in a reference with no behaviour.
 */
package com.mercadopago.selling.utils.commons.deeplink.provider

class DeeplinkProviderRef(val provider: Webkit2DeeplinkProvider)

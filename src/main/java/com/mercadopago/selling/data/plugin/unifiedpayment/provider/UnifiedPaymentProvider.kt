/*
 * Declares an empty class whose only member is a named companion object.
 */
package com.mercadopago.selling.data.plugin.unifiedpayment.provider

class UnifiedPaymentProvider {
    companion object ProviderCompanion
}

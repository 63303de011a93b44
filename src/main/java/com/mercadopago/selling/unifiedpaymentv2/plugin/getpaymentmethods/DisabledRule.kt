/*
 * A GetPaymentMethodsBusinessRule whose loadPlugin always answers false.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods

class DisabledRule : GetPaymentMethodsBusinessRule {
    override suspend fun loadPlugin(): Boolean = false
}

/*
 * Registers the QR payment-time tracking use case as a plugin with the id "track_qr_payment_time".
 * Its model is the injected QrPaymentBusinessRule, whose loadPlugin returns true only for QR
 * payments.
 */
package com.mercadopago.selling.qr.domain.model

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.qr.domain.usecase.TrackQrPaymentTimeUseCase

class TrackQrPaymentTimePlugin(
    private val useCase: TrackQrPaymentTimeUseCase,
    private val businessRule: QrPaymentBusinessRule
) : PluginDetailsProvider {
    override fun getId() = "track_qr_payment_time"
    override fun getDetails(): PluginLoader = useCase

    /**
     * Unlike QrPaymentPlugin, this model is non-null and fixed at construction.
     */
    override fun getPluginModel(): PluginRepository = businessRule
}

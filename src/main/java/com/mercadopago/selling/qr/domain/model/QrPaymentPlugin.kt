/*
 * Registers the QR flow use case as a plugin with the id "qr_payment", giving the use case as its
 * loader and the businessRule field as its model.
 */
package com.mercadopago.selling.qr.domain.model

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.qr.domain.usecase.ExecuteQrFlowUseCase

class QrPaymentPlugin(private val useCase: ExecuteQrFlowUseCase) : PluginDetailsProvider {
    override fun getId() = "qr_payment"
    override fun getDetails(): PluginLoader = useCase

    /**
     * Returns businessRule, which starts as null and is not assigned anywhere in this class.
     */
    override fun getPluginModel(): PluginRepository? = businessRule

    private var businessRule: PluginRepository? = null
}

/*
 * Creates a QrPaymentInfo around the registered QrPlugin, passed as pluginManager; if QrPlugin
 * cannot be resolved, invoke throws.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.model.QrPaymentInfo

internal object QrPaymentModuleLoad33 : () -> QrPaymentInfo {
    override fun invoke(): QrPaymentInfo = QrPaymentInfo(
        pluginManager = ServiceLocator.get(QrPlugin::class.java) as QrPlugin
    )
}

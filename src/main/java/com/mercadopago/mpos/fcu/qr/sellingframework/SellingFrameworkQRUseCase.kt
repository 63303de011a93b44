/*
 * Bundles the repositories that the QR payment function reads: session for the site, settings for
 * the selected POS, and device details. It also carries the flow state and transaction repos
 * passed on to the congrats actions. The device repository must be a DeviceRepositoryImpl for that
 * function's cast.
 */
package com.mercadopago.mpos.fcu.qr.sellingframework

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

data class SellingFrameworkQRUseCase(
    val sessionRepository: SessionInfoSource,
    val deviceRepository: LocalRepository,
    val posRepository: SettingsRepo,
    val flowStateRepository: FlowStateRepository,
    val catalogRepository: TransactionRepo,
)

/*
 * Groups the three PSJ row factories into one holder, each exposed as a read-only property for the
 * caller to choose from.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

internal class PSJInstallmentRowFactories(
    val mlcPSJInstallmentRowFactory: MlcPSJInstallmentRowFactory,
    val mlbPSJInstallmentRowFactory: MlbPSJInstallmentRowFactory,
    val psjInstallmentRowFactory: PSJInstallmentRowFactory
)

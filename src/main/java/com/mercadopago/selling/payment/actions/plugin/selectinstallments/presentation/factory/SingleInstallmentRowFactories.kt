/*
 * Holds SingleInstallmentRowContent and MlcSingleInstallmentRowContent together as read-only
 * properties of one object.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

internal class SingleInstallmentRowFactories(
    val singleInstallmentRowContentImpl: SingleInstallmentRowContent,
    val mlcSingleInstallmentRowContentImpl: MlcSingleInstallmentRowContent
)

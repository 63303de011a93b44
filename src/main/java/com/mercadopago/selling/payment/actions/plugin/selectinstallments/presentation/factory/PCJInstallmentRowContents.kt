/*
 * Bundles the two PCJ row builders so a caller can pick either one from a single object.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

internal class PCJInstallmentRowContents(
    val mlcPCJInstallmentRowContentImpl: MlcPCJInstallmentRowContent,
    val pcjInstallmentRowContentImpl: PCJInstallmentRowContent
)

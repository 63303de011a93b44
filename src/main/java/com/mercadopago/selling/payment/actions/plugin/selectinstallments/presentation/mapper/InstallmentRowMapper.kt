/*
 * Turns each installment input into a display row by choosing one row factory per input and asking
 * it for both halves of the row. The choice looks first at the installment count, then at the
 * finance type, and for some types at the site, through i5.e(siteId) and, for PSJ, a check for
 * MLB. The mapper keeps no state between calls.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper

import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.BaseInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPCJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaSingleInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PCJInstallmentRowContents
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PSJInstallmentRowFactories
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SingleInstallmentRowFactories
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRow

internal class InstallmentRowMapper(
    private val singleInstallmentRowContentFactory: SingleInstallmentRowFactories,
    private val psjInstallmentRowContentFactory: PSJInstallmentRowFactories,
    private val pcjInstallmentRowContentFactory: PCJInstallmentRowContents,
    private val simpleInstallmentRowContentImpl: MlaPCJInstallmentRowFactory,
    private val planZInstallmentRowContentImpl: MlaSingleInstallmentRowFactory,
    private val promotionInstallmentRowContentImpl: MlaPSJInstallmentRowFactory
) {

    /**
     * Keeps input order and gives one row per input; an empty list gives an empty list.
     */
    fun map(
        siteId: SiteId,
        inputList: List<InstallmentRowFactoryInput>
    ): List<InstallmentRow> =
        inputList.map { mapRow(siteId = siteId, input = it) }

    private fun mapRow(siteId: SiteId, input: InstallmentRowFactoryInput): InstallmentRow {
        val factory: BaseInstallmentRowFactory = when {
            // Count is checked before finance type, so installments = 1 with any finance type,
            // even PSJ, gets a single-installment factory.
            input.installmentCost.installments == SINGLE_INSTALLMENT ->
                if (i5.e(siteId)) {
                    singleInstallmentRowContentFactory.siteSingleFactory
                } else {
                    singleInstallmentRowContentFactory.defaultSingleFactory
                }
            else -> when (input.installmentCost.financeType) {
                // Debit with more than one installment still uses the single-installment
                // factories.
                FinanceType.DEBIT ->
                    if (i5.e(siteId)) {
                        singleInstallmentRowContentFactory.siteSingleFactory
                    } else {
                        singleInstallmentRowContentFactory.defaultSingleFactory
                    }
                // i5.e is checked before MLB, so when both hold the site factory wins; six
                // installments, PSJ, siteId MLB and i5.e false give mlbPsjFactory.
                FinanceType.PSJ -> when {
                    i5.e(siteId) -> psjInstallmentRowContentFactory.sitePsjFactory
                    siteId == SiteId.MLB -> psjInstallmentRowContentFactory.mlbPsjFactory
                    else -> psjInstallmentRowContentFactory.defaultPsjFactory
                }
                FinanceType.PCJ ->
                    if (i5.e(siteId)) {
                        pcjInstallmentRowContentFactory.sitePcjFactory
                    } else {
                        pcjInstallmentRowContentFactory.defaultPcjFactory
                    }
                // These three types use one factory each, with no site split.
                FinanceType.CUOTA_SIMPLE -> simpleInstallmentRowContentImpl
                FinanceType.PROMO_BANCARIA -> promotionInstallmentRowContentImpl
                FinanceType.PLAN_Z -> planZInstallmentRowContentImpl
            }
        }

        // Both halves come from the same factory; rightContent may be null, as its type allows.
        return InstallmentRow(
            rightContent = factory.createRowModel(input = input),
            leftContent = factory.createDetailModel(input = input)
        )
    }

    private companion object {
        private const val SINGLE_INSTALLMENT = 1
    }
}

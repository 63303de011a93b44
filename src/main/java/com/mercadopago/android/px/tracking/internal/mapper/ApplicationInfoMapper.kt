/*
 * Builds one tracking record for each application of a one-tap item. Each record covers its
 * status, validation programs, pricing, charge, installment options, summary layout details,
 * additional items and highlight-pill text. For each application it first solves a payment method
 * key id, then reads the amount configuration, charge, payer payment method and no-split summary
 * from the injected repositories. Repository entries that are missing leave the matching fields
 * null, zero or empty instead of failing the mapping.
 */
package com.mercadopago.android.px.tracking.internal.mapper

import com.google.android.gms.internal.mlkit_vision_face.t3
import com.mercadopago.android.px.internal.datasource.PayerPaymentMethodIdSolver
import com.mercadopago.android.px.internal.domain.model.summary.SplitSummaryBM
import com.mercadopago.android.px.internal.repository.AdditionalItemRepository
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository
import com.mercadopago.android.px.internal.repository.ItemsConfigRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodRepository
import com.mercadopago.android.px.internal.repository.SummaryRepository
import com.mercadopago.android.px.model.internal.Application
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.model.internal.toPayerPaymentMethodKey
import com.mercadopago.android.px.model.internal.additional_item.AdditionalItemBM
import com.mercadopago.android.px.model.internal.additional_item.BusinessRuleBM
import com.mercadopago.android.px.model.internal.additional_item.TypeBM
import com.mercadopago.android.px.tracking.internal.factory.HighlightPillFormatter
import com.mercadopago.android.px.tracking.internal.model.ApplicationInfoTM
import com.mercadopago.android.px.tracking.internal.model.additional_item.AdditionalItemTM
import com.mercadopago.android.px.tracking.internal.model.additional_item.BusinessRuleTM
import com.mercadopago.android.px.tracking.internal.model.additional_item.TypeTM

internal class ApplicationInfoMapper(
    private val chargeRepository: ItemsConfigRepository,
    private val amountConfigurationRepository: AmountConfigurationRepository,
    private val summaryRepository: SummaryRepository,
    private val payerPaymentMethodRepository: PayerPaymentMethodRepository,
    private val additionalItemsRepository: AdditionalItemRepository
) {

    fun mapApplications(value: OneTapItem): List<ApplicationInfoTM> =
        value.run {
            applications.map { application ->
                val type = application.paymentMethod.type
                // The solved id feeds both keys below: the amount-configuration key built from the
                // application and the payer payment method key built from types.
                val paymentMethodKeyId = PayerPaymentMethodIdSolver.paymentMethodKeyHelper(value, application)
                val paymentMethodKey = application.toPayerPaymentMethodKey(paymentMethodKeyId)
                val amountConfiguration = amountConfigurationRepository[paymentMethodKey]
                val charge = chargeRepository[type]
                // For each installment summary row this counts the items that have a helper and
                // keeps the largest count, so rows with 2 and 3 helpers give 3. No summary or no
                // rows gives 0.
                val maxInstallmentsQuantity = findNoSplitSummary(application)
                    ?.installmentSummaries
                    ?.maxOfOrNull { tmSummaryRowBM -> tmSummaryRowBM.items.count { it.helper != null } } ?: 0

                // findNoSplitSummary runs three times for each application, and each call reads
                // the summary repository again.
                val tmHeaderPosition =
                    findNoSplitSummary(application)?.layoutData?.headerPosition?.name

                // Built separately from paymentMethodKey, and it combines the solved id, the
                // payment method type and the application's payer payment method id.
                val payerPaymentMethodKey =
                    PayerPaymentMethodKey.fromTypesWithId(
                        paymentMethodKeyId, application.paymentMethod.type, application.payerPaymentMethodId
                    )

                val summaryLayoutGridRows = findNoSplitSummary(application)
                    ?.layoutData?.installmentsRows

                val payerPaymentMethod = payerPaymentMethodRepository[payerPaymentMethodKey]
                // The id and type are kept in locals because the additional-items lookup below
                // needs them as well as the record fields.
                val applicationId = application.paymentMethod.id
                val applicationType = application.paymentMethod.type

                // validationPrograms falls back to an empty list, while installmentsData,
                // additionalItems and both highlight-pill messages stay null when their sources
                // are missing. additionalItems keeps only the ids that the additional item
                // repository resolves and drops the rest.
                ApplicationInfoTM(
                    applicationId = applicationId,
                    type = applicationType,
                    status = application.status.isEnabled,
                    statusDetail = application.status.detail,
                    validationPrograms = application.validationPrograms?.map {
                        ApplicationInfoTM.ValidationProgramInfoTM(it.id, it.mandatory)
                    } ?: emptyList(),

                    // Prefer the payer payment method's pricing, falling back to the amount configuration's
                    pricing = payerPaymentMethod?.applicationsPayerPaymentMethodBM
                        ?.let { t3.j(t3.g(application.paymentMethod.type, it)) }
                        ?: amountConfiguration?.pricing
                            ?.let { t3.k(it) },

                    charge = charge
                        ?.let { t3.i(it) },

                    maxInstallmentsQuantity = maxInstallmentsQuantity,

                    installmentsData = amountConfiguration?.payerCosts?.map {
                        // Each payer cost keeps its own payment method id and type when present
                        // and otherwise inherits the application's, and the installments count is
                        // narrowed with toInt.
                        ApplicationInfoTM.InstallmentTM(
                            applicationId = it.paymentMethodId ?: application.paymentMethod.id,
                            paymentType = it.paymentTypeId ?: application.paymentMethod.type,
                            installments = it.installments.toInt(),
                            rate = it.installmentRate,
                            highlightPillMessage = it.highlightPill?.displayInfo?.let { displayInfo ->
                                HighlightPillFormatter().formatMessage(displayInfo)
                            }
                        )
                    },
                    summaryLayoutGridHeadersPositionName = tmHeaderPosition,
                    summaryLayoutGridRows = summaryLayoutGridRows,
                    additionalItems = payerPaymentMethod
                        ?.getAdditionalItemsIds(applicationId, applicationType)
                        ?.mapNotNull { itemId -> additionalItemsRepository[itemId]?.toAdditionalItemTM() },
                    highlightPillMessage = application.displayInfo?.highlightPill?.displayInfo?.let { displayInfo ->
                        HighlightPillFormatter().formatMessage(displayInfo)
                    }
                )
            }
        }

    /**
     * Copies an additional item into its tracking form, mapping type and business rules one to
     * one. Both when expressions are exhaustive, so a new business-model value stops compilation
     * until it is mapped here.
     */
    private fun AdditionalItemBM.toAdditionalItemTM(): AdditionalItemTM {
        val type = when (this.type) {
            TypeBM.ADD_AMOUNT -> TypeTM.ADD_AMOUNT
            TypeBM.SUBTRACT_AMOUNT -> TypeTM.SUBTRACT_AMOUNT
            TypeBM.BASE_AMOUNT -> TypeTM.BASE_AMOUNT
        }

        val rules = businessRules.map {
            when (it) {
                BusinessRuleBM.APPLY_BEFORE_DISCOUNTS -> BusinessRuleTM.APPLY_BEFORE_DISCOUNTS
                BusinessRuleBM.APPLY_BEFORE_TAXES -> BusinessRuleTM.APPLY_BEFORE_TAXES
                BusinessRuleBM.APPLY_BEFORE_FEES -> BusinessRuleTM.APPLY_BEFORE_FEES
            }
        }
        // Label and amount pass through unchanged, and the rules keep their source order.
        return AdditionalItemTM(type, label, amount, rules)
    }

    /**
     * Looks up the summary for the application's summary hash and returns its "no-split" entry.
     * Any missing level, including no stored summary at all, gives null.
     */
    private fun findNoSplitSummary(application: Application): SplitSummaryBM? =
        summaryRepository.get()?.run { hashSummaries?.get(application.summaryHash)?.splitSummaries?.get("no-split") }
}

/*
 * Loads the cached split experience, maps it and returns its payment methods section after
 * adjusting display info for the installment option the caller selected. For each splittable item,
 * each available payment method is looked up in the amount configuration by its payer payment
 * method key. The splitV2 entry keyed by the item's payment method id supplies payer costs, and
 * the overrides of the selected cost are copied onto the method. The section is changed in place
 * before it is returned.
 */
package com.mercadopago.android.px.internal.features.split_hub.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.AmountConfigurationDataSource
import com.mercadopago.android.px.internal.datasource.DataSourceCallback
import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource2
import com.mercadopago.android.px.internal.features.split_hub.data.SplitExperienceDM
import com.mercadopago.android.px.internal.mappers.SplitExperienceMapper
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.tracking.internal.Tracker2

class GetSplitPaymentMethodsSection(
    private val splitExperienceRepository: DataSourceCallback,
    private val splitExperienceMapper: SplitExperienceMapper,
    private val amountConfigurationRepository: AmountConfigurationRepository,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<GetSplitPaymentMethodsSection.Parameter, SplitPaymentMethodSectionBM>(tracker) {

    override suspend fun execute(input: Parameter): Response<SplitPaymentMethodSectionBM> {
        val splitExperience = ((splitExperienceRepository as OneTapItemDataSource2<*>).get()
            ?: throw IllegalStateException("Split must not be null")) as SplitExperienceDM

        val mappedSplitExperience = splitExperienceMapper.mapExperience(splitExperience)
        val paymentMethodsSection = mappedSplitExperience.paymentMethodsSection

        // Inject the display info overrides of the selected installments into each available payment method
        paymentMethodsSection.splittablePaymentMethods.forEach { item ->
            val paymentMethodId = item.paymentMethodId
            val paymentMethod = item.paymentMethods

            paymentMethod.availablePaymentMethods.forEach { paymentMethodBM ->
                val paymentMethodKey = PayerPaymentMethodKey.fromTypes(
                    paymentMethodBM.id ?: paymentMethodBM.paymentMethodId,
                    paymentMethodBM.paymentTypeId
                )
                (amountConfigurationRepository as AmountConfigurationDataSource)
                    .getConfigurationFor(paymentMethodKey)
                    ?.let { checkNotNull(it.splitV2) }
                    ?.get(paymentMethodId)?.let { split ->
                        val selectedPayerCostIndex = input.selectedInstallmentsIndex ?: return@let
                        split.payerCosts?.forEachIndexed indexed@{ payerCostIdx, payerCost ->
                            if (payerCostIdx != selectedPayerCostIndex) return@indexed
                            paymentMethodBM.displayInfo.overridesSplittableDisplayInfos =
                                payerCost.overridesSplittableDisplayInfoList?.map {
                                    OverridesSplittableDisplayInfoBM(it.text, it.iconUrl, it.animationValues)
                                }
                        }
                    }
            }
        }

        return Response.Success(paymentMethodsSection)
    }

    data class Parameter(val selectedInstallmentsIndex: Int?)
}

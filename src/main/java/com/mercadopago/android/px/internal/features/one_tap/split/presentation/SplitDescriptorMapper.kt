/*
 * Maps a one-tap item key to the split descriptor view state, or to null when there is no title
 * row. It reads the slider combination and the current selection from the concrete repository. It
 * takes the amount configuration from the second payment method. The title row comes from the
 * first method's selected installments, then the second's, then the combination's own row.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.presentation

import com.google.android.gms.internal.mlkit_vision_face.w3
import com.mercadopago.android.px.internal.datasource.AmountConfigurationDataSource
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitMappers
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitRepositoryImpl
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitDomainMarker
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.model.internal.OneTapItem

internal class SplitDescriptorMapper(
    private val splitSelectionRepository: SplitDomainMarker,
    private val amountConfigurationRepository: AmountConfigurationRepository
) : Mapper<OneTapItem.Key, SplitDescriptorVM?>() {

    override fun map(value: OneTapItem.Key): SplitDescriptorVM? {
        val repository = splitSelectionRepository as SplitRepositoryImpl
        val sliderCombinationDM = repository.combinationFor(value)
        val paymentMethodSelectionDM = repository.selectionFor(value)
        // Only the second payment method's id and type identify the amount configuration.
        val payerPaymentMethodKey = PayerPaymentMethodKey.fromTypes(paymentMethodSelectionDM.secondPaymentMethod.paymentMethodId, paymentMethodSelectionDM.secondPaymentMethod.paymentTypeId)
        val firstRow = SplitMappers
            .findSliderTitleRow(sliderCombinationDM.firstPaymentMethod,
                paymentMethodSelectionDM.firstPaymentMethod.selectedInstallmentsIndex)
        val secondRow = SplitMappers
            .findSliderTitleRow(sliderCombinationDM.secondPaymentMethod,
                paymentMethodSelectionDM.secondPaymentMethod.selectedInstallmentsIndex)
        val amountConfiguration = (amountConfigurationRepository as AmountConfigurationDataSource).configurationFor(payerPaymentMethodKey)

        // For example, if the first method has no row for its installments but the second does,
        // the second's row is shown. When all three are missing, the mapper returns null.
        val sliderTitleRow = firstRow ?: secondRow ?: sliderCombinationDM.sliderTitleRow ?: return null

        return SplitDescriptorVM(w3.f(sliderTitleRow.left), sliderTitleRow.right?.let { w3.f(it) }, amountConfiguration)
            .apply {
                // A null behaviours map counts as having no behaviour.
                hasBehaviour =
                    sliderCombinationDM.behaviours?.containsKey("tap_card")
                        ?: false
            }
    }
}

/*
 * Builds the view state for a pair of split payment method cards from a one-tap item key. execute
 * reads the slider combination and the current selection from the repository, and takes the picker
 * from the matching one-tap item. It turns the first and second methods into card view states
 * through toPaymentMethodCardVM, each with its own selected installments index.
 * toPaymentMethodCardVM takes the display override whose installments index matches and otherwise
 * falls back to the default display info, field by field. execute always returns a Success
 * response.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.presentation

import android.graphics.Color
import com.dalleza.android.carddrawer.model.CardNumberStyle
import com.dalleza.android.carddrawer.model.GenericContentSource
import com.dalleza.android.carddrawer.model.paymentmethodinfocard.PaymentMethodInfoCardSource
import com.dalleza.android.carddrawer.model.paymentmethodinfocard.PaymentMethodInfoCardView
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitMappers
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitRepositoryImpl
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitPaymentMethodDM
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitDomainMarker
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.tracking.internal.Tracker

internal class SplitCombinationUseCase(
    private val splitSelectionRepository: SplitDomainMarker,
    tracker: Tracker,
    private val contextProvider: ContextProvider = ContextProvider(),
) : UseCase<OneTapItem.Key, SplitCardCombinationVM>(tracker) {

    override suspend fun execute(key: OneTapItem.Key): Response.Success {
        // combinationFor, selectionFor and oneTapItemDataSource exist only on the concrete
        // repository, so any other SplitDomainMarker implementation fails this cast.
        val repository = splitSelectionRepository as SplitRepositoryImpl
        val sliderCombinationDM = repository.combinationFor(key)
        val paymentMethodSelectionDM = repository.selectionFor(key)
        // The first item with an equal key supplies the picker; when none matches, the picker is
        // null.
        val item = (repository.oneTapItemDataSource as OneTapItemDataSource).items().firstOrNull { it.key == key }
        val picker = item?.split?.picker

        // The description and picker wrappers are always created, even around a null label or
        // icon, so these fields are never null on this path.
        val splitCombinationVM = SplitCardCombinationVM(
            toPaymentMethodCardVM(sliderCombinationDM.firstPaymentMethod,
                paymentMethodSelectionDM.firstPaymentMethod.selectedInstallmentsIndex),
            toPaymentMethodCardVM(sliderCombinationDM.secondPaymentMethod,
                paymentMethodSelectionDM.secondPaymentMethod.selectedInstallmentsIndex),
            SplitPaymentDescription(sliderCombinationDM.paymentMethodAccessibility?.label),
            SplitPickerIcon(picker?.icon)
        )

        return Response.Success(splitCombinationVM)
    }

    override fun getContextProvider() = contextProvider

    companion object {
        /**
         * When no override has an installments index equal to integer, every value comes from the
         * defaults; for example, index 2 with overrides for 0 and 3 uses only the defaults.
         */
        fun toPaymentMethodCardVM(dm: SplitPaymentMethodDM,
            integer: Int?): SplitPaymentMethodCardVM {
            // Display values of the override for the selected installments take precedence over the defaults
            val override = dm.displayInfo.overrides?.find { it.installmentsIndex == integer }

            // Each field falls back on its own, so an override that sets only a background color
            // still takes its gradient, images and texts from the defaults.
            val backgroundGradient = override?.backgroundGradient
                ?: dm.displayInfo.backgroundGradient
            val listGradient = backgroundGradient?.map { Color.parseColor(it) }
            val backgroundColor = override?.backgroundColor
                ?: dm.displayInfo.backgroundColor
            // The chosen background color must be a string that Color.parseColor accepts, or this
            // call throws.
            val color = Color.parseColor(backgroundColor)
            val overlayImage = override?.overlayImage ?: dm.displayInfo.overlayImage
            val overlayImageResource = overlayImage?.imageRes
            val panpan = override?.pan ?: dm.displayInfo.pan
            // A pan without a style gets a default CardNumberStyle, and its text and background
            // colors are parsed only when present.
            val pan = panpan?.let {
                GenericContentSource(
                    it.text,
                    it.image,
                    it.style?.let { style ->
                        CardNumberStyle(
                            style.textColor?.let { Color.parseColor(it) },
                            style.backgroundColor?.let { Color.parseColor(it) },
                            style.weight
                        )
                    } ?: CardNumberStyle()
                )
            }
            val paymentTypepaymentType = override?.paymentType ?: dm.displayInfo.paymentType
            // The payment type fills this slot, and terms and conditions are used only when no
            // payment type exists. The true flag marks the terms case for the mapper.
            val paymentType = paymentTypepaymentType?.let {
                SplitMappers.toGenericContentSource(it, false)
            }
                ?: (override?.termsAndConditions ?: dm.displayInfo.termsAndConditions)?.let {
                    SplitMappers.toGenericContentSource(it, true)
                }

            val entity = (override?.entity ?: dm.displayInfo.entity)?.let {
                SplitMappers.toGenericContentSource(it, false)
            }
            val amount = (override?.amount ?: dm.displayInfo.amount)?.let {
                SplitMappers.toGenericContentSource(it, false)
            }
            val fullBackgroundUrl = override?.fullBackgroundUrl
                ?: dm.displayInfo.fullBackgroundUrl

            val source = PaymentMethodInfoCardSource(
                backgroundColor = color,
                overlayImageRes = overlayImageResource,
                backgroundGradient = listGradient,
                paymentType = paymentType,
                pan = pan,
                entity = entity,
                amount = amount,
                fullBackgroundUrl = fullBackgroundUrl
            )

            val link = (override?.termsAndConditions ?: dm.displayInfo.termsAndConditions)?.link
            // The map always has one entry for the bottom-right position, and its link may be null
            // when there are no terms and conditions.
            val clickListeners = mapOf(PaymentMethodInfoCardView.ContentPosition.BOTTOM_RIGHT to link)
            return SplitPaymentMethodCardVM(source, clickListeners)
        }
    }
}

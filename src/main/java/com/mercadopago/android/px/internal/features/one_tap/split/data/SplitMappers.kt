/*
 * Converts split-payment data between layers. Payment method keys go from the data model to the
 * business model and then to a repository lookup key, with the key id resolved in between. Display
 * info is copied field by field between business and view models. Card-drawer content is built
 * from data models by parsing colour strings. A slider title row is chosen by checking
 * installment-specific overrides before falling back to the base display info.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.data

import android.graphics.Color
import com.dalleza.android.carddrawer.model.GenericContentSource
import com.dalleza.android.carddrawer.model.GenericContentStyle
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitFooterBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodDisplayInfoBM
import com.mercadopago.android.px.internal.features.split_hub.presentation.OverridesSplittableDisplayInfoVM
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitFooterVM
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodDisplayInfoVM
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.model.internal.GenericContentSourceDM

/**
 * Copies all four fields unchanged; the result is what resolveKeyId and toPayerPaymentMethodKey
 * below work on.
 */
public fun SplitSelectedPaymentMethodsDM.PaymentMethodKeyDM.toPaymentMethodKeyBM(): SplitSelectionBM.PaymentMethodKeyBM {
    return SplitSelectionBM.PaymentMethodKeyBM(
        paymentMethodId = paymentMethodId,
        paymentTypeId = paymentTypeId,
        id = id,
        selectedInstallmentsIndex = selectedInstallmentsIndex
    )
}

/**
 * Falls back to paymentMethodId only when id is null; with id null and paymentMethodId "p", the
 * result is "p", while any non-null id, even an empty one, is kept.
 */
fun SplitSelectionBM.PaymentMethodKeyBM.resolveKeyId(): String = id ?: paymentMethodId

/**
 * Builds the repository key from the resolved id and the payment type, so a key without its own id
 * is looked up by its payment method id.
 */
fun SplitSelectionBM.PaymentMethodKeyBM.toPayerPaymentMethodKey(): PayerPaymentMethodKey {
    return PayerPaymentMethodKey.fromTypes(resolveKeyId(), paymentTypeId)
}

/**
 * Each footer is rebuilt from its texts, totalAmount and button, and stays null when absent;
 * overridesSplittableDisplayInfos is mapped item by item, and a null list stays null.
 */
fun SplitPaymentMethodDisplayInfoBM.toDisplayInfoVM(): SplitPaymentMethodDisplayInfoVM {
    return SplitPaymentMethodDisplayInfoVM(
        imageUrl = imageUrl,
        issuerName = issuerName,
        lastFourDigits = lastFourDigits,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        texts = texts,
        footer = footer?.let {
            SplitFooterVM(
                texts = it.texts,
                totalAmount = it.totalAmount,
                button = it.button
            )
        },
        installmentFooter = installmentFooter?.let {
            SplitFooterVM(
                texts = it.texts,
                totalAmount = it.totalAmount,
                button = it.button
            )
        },
        expandedIcon = expandedIcon,
        overridesSplittableDisplayInfos = overridesSplittableDisplayInfos?.map {
            OverridesSplittableDisplayInfoVM(
                text = it.text,
                iconUrl = it.iconUrl,
                animationValues = it.animationValues
            )
        }
    )
}

/**
 * Reverse mapping of toDisplayInfoVM with the same footer handling; the view model's
 * overridesSplittableDisplayInfos is not carried over to the business model.
 */
fun SplitPaymentMethodDisplayInfoVM.toDisplayInfoBM(): SplitPaymentMethodDisplayInfoBM {
    return SplitPaymentMethodDisplayInfoBM(
        imageUrl = imageUrl,
        issuerName = issuerName,
        lastFourDigits = lastFourDigits,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        texts = texts,
        footer = footer?.let {
            SplitFooterBM(
                texts = it.texts,
                totalAmount = it.totalAmount,
                button = it.button
            )
        },
        installmentFooter = installmentFooter?.let {
            SplitFooterBM(
                texts = it.texts,
                totalAmount = it.totalAmount,
                button = it.button
            )
        },
        expandedIcon = expandedIcon
    )
}

public fun toGenericContentSource(
    source: GenericContentSourceDM,
    visible: Boolean
): GenericContentSource {
    val text = source.text
    val image = source.image
    // Colours go through Color.parseColor, which throws IllegalArgumentException on strings it
    // cannot parse; a missing colour stays null, and a missing style gives a default
    // GenericContentStyle.
    val style = source.style?.let {
        GenericContentStyle(
            textColor = it.textColor?.let(Color::parseColor),
            backgroundColor = it.backgroundColor?.let(Color::parseColor),
            weight = it.weight
        )
    } ?: GenericContentStyle()
    return GenericContentSource(
        text = text,
        image = image,
        style = style,
        visible = visible
    )
}

/**
 * Takes the first override whose installmentsIndex equals installmentsAmount, so a null
 * installmentsAmount only matches an override with a null index; that override wins only if it has
 * a sliderTitleRow, otherwise the base row is returned, which may itself be null.
 */
fun SplitPaymentMethodDM.findSliderTitleRow(installmentsAmount: Int?): SplitSliderTitleRowDM? {
    val overrideForInstallments = displayInfo.overrides?.firstOrNull {
        it.installmentsIndex == installmentsAmount
    }

    if (overrideForInstallments?.sliderTitleRow != null) {
        return overrideForInstallments.sliderTitleRow
    }

    return displayInfo.sliderTitleRow
}

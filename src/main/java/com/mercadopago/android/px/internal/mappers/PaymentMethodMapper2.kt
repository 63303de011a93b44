/*
 * Converts NewPaymentMethodDM and OptionMethodDM objects into their BM counterparts.
 * toNewPaymentMethod copies the display info field by field, maps enum types by name, and
 * delegates each entry of the primary and secondary option lists to toOptionMethod.
 */
package com.mercadopago.android.px.internal.mappers

import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodBM
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodDisplayInfoBM
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodOptionMethodsBM
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.OptionMethodBM
import com.mercadopago.android.px.model.NewPaymentMethodDM
import com.mercadopago.android.px.model.OptionMethodDM

/**
 * displayInfo stays null when the source has none. The action is always built, and its type is
 * mapped by name, so a type with no same-named constant in OptionMethodBM.Action.Type throws
 * IllegalArgumentException.
 */
internal fun OptionMethodDM.toOptionMethod(): OptionMethodBM {
        return OptionMethodBM(
            paymentMethodId,
            paymentTypeId,
            displayInfo?.let {
                OptionMethodBM.DisplayInfo(
                    imageUrl = it.imageUrl,
                    title = it.title,
                    description = it.description,
                )
            },
            action = OptionMethodBM.Action(
                    type = OptionMethodBM.Action.Type.valueOf(action.type.name),
                    target = action.target
                )
        )
    }

/**
 * displayInfo and optionMethods are read without null checks. The option methods type is also
 * mapped by name via valueOf and throws IllegalArgumentException when no constant matches.
 */
internal fun NewPaymentMethodDM.toNewPaymentMethod(): NewPaymentMethodBM {
    return NewPaymentMethodBM(
        displayInfo = NewPaymentMethodDisplayInfoBM(
            title = displayInfo.title,
            description = displayInfo.description,
            imageUrl = displayInfo.imageUrl,
            border = displayInfo.border,
            backgroundColor = displayInfo.backgroundColor,
            backgroundColorAndes = displayInfo.backgroundColorAndes,
            shadow = displayInfo.shadow,
            imageType = displayInfo.imageType,
            addCardInformationBM = displayInfo.addCardInformation?.let {
                // Arguments are positional, so their order must follow the AddCardInformationBM
                // constructor.
                NewPaymentMethodDisplayInfoBM.AddCardInformationBM(
                    it.backgroundColorAndes,
                    it.text
                )
            }
        ),
        optionMethodsBM = NewPaymentMethodOptionMethodsBM(
            type = NewPaymentMethodOptionMethodsBM.Type.valueOf(optionMethods.type.name),
            displayInfo = optionMethods.displayInfo?.let {
                // Arguments are positional here as well. Below, a missing secondaryOptions list
                // becomes an empty list, while options is mapped entry by entry.
                NewPaymentMethodOptionMethodsBM.DisplayInfo(
                    it.title,
                    it.secondaryTitle,
                    it.description,
                    it.imageUrl,
                    it.primaryButton
                )
            },
            options = optionMethods.options.map { it.toOptionMethod() },
            secondaryOptionsBM = optionMethods.secondaryOptions?.map { it.toOptionMethod() } ?: emptyList()
        )
    )
}

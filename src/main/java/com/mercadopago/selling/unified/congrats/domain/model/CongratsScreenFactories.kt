/*
 * Bundles nine card components into one value, so a congrats screen gets them all together. Each
 * property has a different card class, for example share is a CardAction and voucher is a
 * CardDetail. Build and read it by property name, not by a guess from the type. As a data class,
 * it compares two bundles field by field.
 */
package com.mercadopago.selling.unified.congrats.domain.model

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAction
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAmount
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBadge
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBody
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardDetail
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooter
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardHeader
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardLogo
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardStatus2

internal data class CongratsScreenFactories(
    val chargedType: CardFooter,
    val share: CardAction,
    val alertMessage: CardBody,
    val paymentDetail: CardStatus2,
    val additionalInfo: CardHeader,
    val voucher: CardDetail,
    val merchFactory: CardLogo,
    val contingency: CardBadge,
    val errorInSellingData: CardAmount
)

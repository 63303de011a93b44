/*
 * Pairs the generic info feedback screen with the congrats mapper model, so that both travel
 * together as one value for mapping.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreen
import com.mercadopago.android.px.internal.model.CongratsMapperModel

data class GenericFeedbackScreenModel(
    val genericInfoFeedbackScreenBM: GenericInfoFeedbackScreen,
    val congratsMapperModel: CongratsMapperModel
)

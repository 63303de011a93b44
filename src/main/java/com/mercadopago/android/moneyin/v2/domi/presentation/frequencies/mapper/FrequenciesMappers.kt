/*
 * Bundles the deeplink, track and action mappers so they can be handed to the view model as one
 * constructor argument.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class FrequenciesMappers(
    val deeplinkMapper: DeeplinkMapper,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper
)

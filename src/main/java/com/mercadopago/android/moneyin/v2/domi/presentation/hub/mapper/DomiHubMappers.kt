/*
 * Groups the button, deeplink, track and action mappers into one holder so they can be handed over
 * together; it adds no behavior, only four public read-only references.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class DomiHubMappers(
    val buttonMapper: ButtonMapper2,
    val deeplinkMapper: DeeplinkMapper,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper,
)

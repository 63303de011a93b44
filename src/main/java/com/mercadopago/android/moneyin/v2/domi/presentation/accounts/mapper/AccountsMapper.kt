/*
 * Holds the button, deeplink, track and action mappers as public constructor properties and has no
 * methods of its own, so callers reach each mapper through these properties.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class AccountsMapper(
    val buttonMapper: ButtonMapper2,
    val deeplinkMapper: DeeplinkMapper,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper
)

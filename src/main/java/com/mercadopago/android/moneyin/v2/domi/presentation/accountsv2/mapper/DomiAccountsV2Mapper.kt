/*
 * Groups nine presentation mappers into one object and exposes each of them as a public read-only
 * property. The class holds no logic of its own, so callers reach a specific mapper through an
 * instance of it.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.AndesMessageMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapperHolder
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.CardMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ChipMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

/**
 * Each constructor argument becomes a val, so the set of mappers is fixed once the instance is
 * built.
 */
class DomiAccountsV2Mapper(
    val textMapper: ChipMapper,
    val buttonMapper: ButtonMapper2,
    val deeplinkMapper: DeeplinkMapper,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper,
    val andesMessageMapper: AndesMessageMapper,
    val badgeMapper: ButtonMapper,
    val emptyStateMapper: ButtonMapperHolder,
    val snackBarMapper: CardMapper
)

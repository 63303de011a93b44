/*
 * Groups the four mappers the review-and-confirm view model needs, so one object carries button,
 * track, action and component mapping through the factory.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.RyCComponentMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class ReviewAndConfirmMapper(
    val buttonMapper: ButtonMapper2,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper,
    val ryCComponentMapper: RyCComponentMapper
)

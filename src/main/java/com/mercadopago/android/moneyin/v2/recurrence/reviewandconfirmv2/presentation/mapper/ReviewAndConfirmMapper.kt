/*
 * Groups the button, track, action and component mappers into one object that the factory hands to
 * the view model as a single dependency.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.RyCComponentMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

internal class ReviewAndConfirmMapper(
    val buttonMapper: ButtonMapper2,
    val trackMapper: TrackMapper,
    val actionMapper: ActionAttrsMapper,
    val ryCComponentMapper: RyCComponentMapper
)

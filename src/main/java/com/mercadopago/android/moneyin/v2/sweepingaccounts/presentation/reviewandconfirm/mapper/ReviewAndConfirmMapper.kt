/*
 * Bundles the mappers the review-and-confirm view model needs, so the factory passes one object
 * instead of six.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.AndesMessageMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

/**
 * All six are public vals; bottomSheetMapper holds an ActionTrackingMapper, despite its name.
 */
class ReviewAndConfirmMapper(
    val buttonMapper: ButtonMapper2,
    val actionButtonMapper: ActionButtonMapper,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper,
    val bottomSheetMapper: ActionTrackingMapper,
    val andesMessageMapper: AndesMessageMapper,
)

/*
 * Bundles a module-visible TrackMapper with a private ActionButtonMapper and adds no logic of its
 * own.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class ActionTrackingMapper(
    internal val trackMapper: TrackMapper,
    private val buttonMapper: ActionButtonMapper,
)

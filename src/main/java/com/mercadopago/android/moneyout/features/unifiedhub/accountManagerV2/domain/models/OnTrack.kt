/*
 * Wraps a possibly null TrackResponse as an AccountManagerModel variant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

data class OnTrack(val track: TrackResponse?) : AccountManagerModel

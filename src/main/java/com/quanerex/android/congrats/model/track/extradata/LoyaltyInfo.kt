/*
 * Extra tracking data that carries a single loyalty Action.
 */
package com.quanerex.android.congrats.model.track.extradata

import com.quanerex.android.congrats.model.action.Action

data class LoyaltyInfo(val action: Action) : TrackExtraData

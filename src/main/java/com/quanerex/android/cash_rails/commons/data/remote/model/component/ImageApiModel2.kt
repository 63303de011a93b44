/*
 * Remote image given by key, with tracking data, a position string and instructions, all nullable.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class ImageApiModel(
    val key: String?,
    val tracks: TrackApiModel?,
    val position: String?,
    val instructions: List<InstructionApiModel>?
)

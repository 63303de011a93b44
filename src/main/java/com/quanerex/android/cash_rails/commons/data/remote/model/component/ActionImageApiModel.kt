/*
 * Groups a title, button, image, tracking payload and instruction list for one action; every field
 * is nullable.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class ActionImageApiModel(
    val title: TitleApiModel?,
    val button: ButtonApiModel2?,
    val image: ImageApiModel?,
    val tracks: TrackApiModel?,
    val instructions: List<InstructionApiModel>?
)

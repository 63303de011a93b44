package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

/**
 * Same fields as ActionImageApiModel. Its toString prints "ActionApiModel2", so log lines drop the
 * 2 suffix.
 */
data class ActionApiModel2(
    val title: TitleApiModel?,
    val button: ButtonApiModel2?,
    val image: ImageApiModel?,
    val tracks: TrackApiModel?,
    val instructions: List<InstructionApiModel>?
) {
    // Reports the API model name rather than the class name.
    override fun toString(): String =
        "ActionApiModel2(title=$title, button=$button, image=$image, tracks=$tracks, instructions=$instructions)"
}

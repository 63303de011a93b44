/*
 * Holds the id of the brick a dismiss-bottom-sheet event targets; TYPE is the key shared by the
 * performer and registration.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class DismissBottomSheetEventData(
    val brickId: String,
) : Serializable {

    companion object {
        const val TYPE = "credits:dismiss_bottom_sheet"
    }
}

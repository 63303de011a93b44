/*
 * Gson model for the help brick, whose fields HelpDaisyViewBuilder copies into the request handed
 * to the Daisy component, plus the brick type key that identifies this brick.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.helpDaisy

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cx.support.daisy.core.dto.Entities
import com.quanerex.android.cx.support.daisy.core.dto.Expandable
import java.io.Serializable

@Model
class CardHelpBrickData(
    @SerializedName("title")
    val title: String,
    @SerializedName("source_id")
    val sourceId: Int,
    @SerializedName("expandable")
    val expandable: Expandable,
    @SerializedName("team_context")
    val teamContext: String,
    @SerializedName("entities")
    val entities: List<Entities>) : Serializable {

    companion object {
        /**
         *  The Brick type.
         */
        @JvmField
        val BRICK_TYPE = "help_daisy"
    }

}

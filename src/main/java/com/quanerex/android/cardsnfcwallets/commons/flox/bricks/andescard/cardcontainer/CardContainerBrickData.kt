/*
 * Holds the JSON-mapped layout settings of a card container brick: orientation, gravity, optional
 * constraints and margins. The fields are vars so that update can overwrite an existing instance
 * in place.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardContainerBrickData(
    @SerializedName("orientation") var orientation: String,
    @SerializedName("gravity") var gravity: String,
    @SerializedName("constraints") var constraints: Constraints?,
    var margins: Margins
) : Serializable, Updatable<CardContainerBrickData> {

    companion object {
        const val BRICK_TYPE = "cards_andes_container"
    }

    /**
     * A null argument leaves everything as it is; otherwise all four fields are replaced, so null
     * constraints in the new data clear the old ones.
     */
    override fun update(data: CardContainerBrickData?) {
        data?.let {
            orientation = it.orientation
            gravity = it.gravity
            constraints = it.constraints
            margins = it.margins
        }
    }

    override fun toString(): String {
        return "CardContainerBrickData(orientation=$orientation, gravity=$gravity, constraints=$constraints, margins=$margins)"
    }
}

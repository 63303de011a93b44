/*
 * Describes a row brick with an optional line flag, optional left, center and right container
 * bricks and an optional event list, read from the JSON keys in the annotations. An update merges
 * field by field: a non-null incoming value wins and a null one keeps the current value. The
 * merged values are written back into the incoming object and into this one.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer.CardContainerBrickData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardRowBrickData(
    @SerializedName("card_line")
    var cardLine: Boolean?,
    @SerializedName("left_container")
    var leftBrick: FloxBrick<CardContainerBrickData>?,
    @SerializedName("center_container")
    var centerBrick: FloxBrick<CardContainerBrickData>?,
    @SerializedName("right_container")
    var rightBrick: FloxBrick<CardContainerBrickData>?,
    var event: List<FloxEvent<*>>?
) : Serializable, Updatable {

    companion object {
        const val BRICK_TYPE = "cards_andes_row"
    }

    override fun update(data: Any?) {
        update((data as CardRowBrickData?))
    }

    /**
     * A null argument leaves both objects untouched; for example, incoming cardLine null with
     * current true gives true in both.
     */
    fun update(data: CardRowBrickData?) {
        if (data != null) {
            val updatedCardLine: Boolean? = data.cardLine ?: cardLine
            data.cardLine = updatedCardLine
            // Container bricks are replaced as whole objects, so a non-null incoming leftBrick
            // replaces the old one and the two bricks' data is not combined.
            val updatedLeftBrick = data.leftBrick ?: leftBrick
            data.leftBrick = updatedLeftBrick
            val updatedCenterBrick = data.centerBrick ?: centerBrick
            data.centerBrick = updatedCenterBrick
            val updatedRightBrick = data.rightBrick ?: rightBrick
            data.rightBrick = updatedRightBrick
            // An empty incoming list is non-null, so it replaces a non-empty current list.
            val updatedEvent = data.event ?: event
            data.event = updatedEvent

            cardLine = updatedCardLine ?: cardLine
            leftBrick = updatedLeftBrick ?: leftBrick
            centerBrick = updatedCenterBrick ?: centerBrick
            rightBrick = updatedRightBrick ?: rightBrick
            event = updatedEvent ?: event
        }
    }
}

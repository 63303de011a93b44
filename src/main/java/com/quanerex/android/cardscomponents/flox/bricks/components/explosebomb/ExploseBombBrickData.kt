/*
 * Holds the optional event that the explose-bomb builder runs on bind; Gson fills it from the JSON
 * key "event", and the class is Serializable.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class ExploseBombBrickData : Serializable {
    @SerializedName("event")
    var event: FloxEvent<Any>? = null

    companion object {
        const val TYPE: String = "cards_explose_bomb_brick"
    }
}

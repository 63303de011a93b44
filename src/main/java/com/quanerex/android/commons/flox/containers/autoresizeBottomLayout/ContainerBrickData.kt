/*
 * Describes the cards_autoresize_bottom_layout container brick. Gson maps its snake_case JSON keys
 * to an optional background colour, optional scrolling settings and the count of bottom bricks,
 * which defaults to 1.
 */
package com.quanerex.android.commons.flox.containers.autoresizeBottomLayout

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrickData
import com.quanerex.android.flox.engine.flox_models.Scrolling
import java.io.Serializable

/**
 * [Brick Type]: cards_autoresize_bottom_layout
 * [Brick Data]: ContainerBrickData
 *
 * Sample
 * {
 *    "id": "generic_landing_layout",
 *    "type": "cards_autoresize_bottom_layout",
 *    "data": {
 *      "background_color": "#FFFFFF",
 *      "number_bottom_brick": "2",
 *      "children": [
 *        ...
 *      ]
 *    }
 * }
 */
@Model
public class ContainerBrickData(
    @SerializedName("background_color")
    override val backgroundColor: String? = null,
    @SerializedName("scrolling")
    val scrolling: Scrolling? = null,
    @SerializedName("number_bottom_brick")
    val numberBottomBrick: Int = 1
) : FloxBrickData, Serializable {
    
    /**
     * TYPE can be read from anywhere, but its private setter lets only this companion reassign it.
     * It matches the brick type string in the sample JSON above.
     */
    public companion object {
        public var TYPE: String = "cards_autoresize_bottom_layout"
            private set
    }
}

/*
 * Holds the data for cards_generic_landing_layout: an optional background colour, scrolling
 * settings and a nullable list of button bricks, all defaulting to null.
 */
package com.quanerex.android.commons.flox.containers.genericLandingLayout

import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxBrickData
import com.quanerex.android.flox.engine.flox_models.Scrolling
import java.io.Serializable

public class GenericLandingBrickData(
    override val backgroundColor: String? = null,
    val scrolling: Scrolling? = null,
    val buttons: List<FloxBrick<Any>>? = null
) : FloxBrickData, Serializable {

    public companion object {
        /**
         * Readable anywhere, but the private setter limits reassignment to this companion object.
         */
        public var type: String = "cards_generic_landing_layout"
            private set
    }
}

/*
 * Holds the data for the cards_arranged_view_layout brick, which is only an optional background
 * colour, and is serializable like its siblings.
 */
package com.quanerex.android.commons.flox.containers.arrangedViewLayout

import com.quanerex.android.flox.engine.flox_models.FloxBrickData
import java.io.Serializable

public class ArrangedViewBrickData(
    override val backgroundColor: String? = null
) : FloxBrickData, Serializable {

    public companion object {
        public var type: String = "cards_arranged_view_layout"
            private set
    }
}

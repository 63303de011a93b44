package com.quanerex.android.flox.engine.event_data_models.progress_indicator

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class for show progress indicator event.
 */
@Model
class ShowProgressIndicatorEventData(
    builder: Builder
) : Serializable {
    /**
     * id of progress indicate brick view.
     */
    val brickId: String? = null

    /**
     * container id of container view.
     */
    val containerBrickId: String? = null

    class Builder
}

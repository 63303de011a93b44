package com.quanerex.android.flox.engine.event_data_models.progress_indicator

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data for hide progress indicator event.
 */
@Model
class HideProgressIndicatorEventData(
    builder: Builder
) : Serializable {
    /**
     * container id of container view.
     */
    val containerBrickId: String? = null

    class Builder
}

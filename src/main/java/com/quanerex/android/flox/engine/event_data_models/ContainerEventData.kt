package com.quanerex.android.flox.engine.event_data_models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The data of an event that puts a screen inside a container brick: the brick whose view (found by
 * its tag) hosts the fragment.
 */
@Model
open class ContainerEventData(
    var containerBrickId: String? = null,
) : Serializable

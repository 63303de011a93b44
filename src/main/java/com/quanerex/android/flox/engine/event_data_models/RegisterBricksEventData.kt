package com.quanerex.android.flox.engine.event_data_models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * The data of "register_bricks": the bricks to add to the data source.
 */
@Model
class RegisterBricksEventData(
    var bricks: List<FloxBrick<*>>? = null,
) : Serializable

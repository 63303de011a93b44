/*
 * Holds the tagged brick to rewire, the Flox event to fire, and an optional button index.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updatebuttonaction

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class UpdateButtonActionEventData(val brickId: String, val event: FloxEvent<*>, val index: Int?) : Serializable

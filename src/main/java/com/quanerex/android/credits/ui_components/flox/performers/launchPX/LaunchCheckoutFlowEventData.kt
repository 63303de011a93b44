/*
 * Serializable event payload carrying the id of the brick that the launch checkout performer looks
 * up and binds to the content view.
 */
package com.quanerex.android.credits.ui_components.flox.performers.launchPX

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LaunchCheckoutFlowEventData(
    val brickId: String
) : Serializable

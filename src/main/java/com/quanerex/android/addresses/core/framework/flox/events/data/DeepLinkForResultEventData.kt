/*
 * Deep-link payload whose defaults give an internal link, push mode, an empty url, no result
 * bricks and no events; result handling is inherited from DeepLinkEventData.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class DeepLinkForResultEventData(
    val isExternal: Boolean = false,
    val mode: String = "push",
    val url: String = "",
    override val resultBricks: ResultBricks = ResultBricks(),
    override val onSuccess: List<FloxEvent<*>>? = null,
    override val onCanceled: List<FloxEvent<*>>? = null
) : DeepLinkEventData(), Serializable

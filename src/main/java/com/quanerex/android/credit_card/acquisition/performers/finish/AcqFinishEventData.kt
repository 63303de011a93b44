/*
 * Payload for the finish event; brickId picks the publish channel.
 */
package com.quanerex.android.credit_card.acquisition.performers.finish

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AcqFinishEventData(val brickId: String? = null) : Serializable

/*
 * Wraps optional request settings; request is null when the configuration supplies none.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MiniCardConfigurations(val request: RequestConfigurations?) : Serializable

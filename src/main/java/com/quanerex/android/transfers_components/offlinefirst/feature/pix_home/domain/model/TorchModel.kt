/*
 * A serializable pair of optional texts: an accessibility description and a hint.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class TorchModel(
    val accessibilityText: String?,
    val hint: String?
) : Serializable {
    /**
     * Each value prints as null when it is absent.
     */
    override fun toString(): String {
        return "TorchModel(accessibilityText=$accessibilityText, hint=$hint)"
    }
}

/*
 * Holds the four optional padding sides that the binder copies into an AndesPadding.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgePillPaddingData(
        var left: Int? = null,
        var top: Int? = null,
        var right: Int? = null,
        var bottom: Int? = null
) : Serializable, Updatable<AndesBadgePillPaddingData>{
    /**
     * Null sides keep their current value, so updating with left=2 onto left=1, top=3 gives
     * left=2, top=3.
     */
    override fun update(data: AndesBadgePillPaddingData?) {
        data?.let { newData ->
            newData.left?.let { left = it }
            newData.top?.let { top = it }
            newData.right?.let { right = it }
            newData.bottom?.let { bottom = it }
        }
    }
}

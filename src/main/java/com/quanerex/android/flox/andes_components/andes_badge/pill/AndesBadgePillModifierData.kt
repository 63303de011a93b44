/*
 * Holds optional overrides for the pill's padding, font size, height and colors, which the binder
 * reads when it builds the modifier.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgePillModifierData(
    var padding: AndesBadgePillPaddingData? = null,
    var fontSize: Float? = null,
    var height: Float? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null
) : Serializable, Updatable<AndesBadgePillModifierData>{
    /**
     * Only non-null incoming values replace current ones, and a null argument changes nothing.
     * Padding is replaced whole, not merged.
     */
    override fun update(data: AndesBadgePillModifierData?) {
        data?.let { newData ->
            newData.padding?.let { padding = it }
            newData.fontSize?.let { fontSize = it }
            newData.height?.let { height = it }
            newData.backgroundColor?.let { backgroundColor = it }
            newData.textColor?.let { textColor = it }
        }
    }
}

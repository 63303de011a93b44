package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * This Model is composed of button data
 * @property text the text to display in ButtonData
 * @property style the style for ButtonData
 * @property size the size for ButtonData
 * @property isLoading indicates if loading is visible on the ButtonData
 * @property onClick the events to send when user click
 * @property throttleMillis throttle value in milliseconds
 */
@Model
data class ButtonData(
    var text: String? = null,
    var style: String? = null,
    var size: String? = null,
    var disabled: Boolean? = null,
    var isLoading: Boolean? = null,
    var onClick: List<FloxEvent<*>>? = null,
    var throttleMillis: Long? = null
) : ConstrainedData<ButtonData>(), Serializable {
    /**
     * Merges a partial update: a non-null incoming field replaces the current one, so a null
     * argument changes nothing and no field can be reset to null here.
     */
    override fun update(data: ButtonData?) {
        super.update(data)
        text = data?.text ?: this.text
        style = data?.style ?: this.style
        size = data?.size ?: this.size
        // Nullable so an explicit false still overrides an earlier true.
        disabled = data?.disabled ?: this.disabled
        isLoading = data?.isLoading ?: this.isLoading
        onClick = data?.onClick ?: this.onClick
        throttleMillis = data?.throttleMillis ?: this.throttleMillis
    }
}

/*
 * Holds the server-supplied state of a switch brick: label text, alignment, disabled and checked
 * flags, and separate event lists for checking and unchecking. textChecked and textUnchecked
 * default to text, so one label covers both states unless either is given.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData
import java.io.Serializable

@Model
data class AndesSwitchViewData(
    val text: String? = null,
    val textChecked: String? = text,
    val textUnchecked: String? = text,
    val align: SwitchAlign? = null,
    val disabled: Boolean? = null,
    val checked: Boolean? = null,
    val verticalAlign: SwitchVerticalAlign? = null,
    val onChecked: List<FloxEvent<*>>? = null,
    val onUnchecked: List<FloxEvent<*>>? = null
) : BaseData<AndesSwitchViewData>(), Serializable {
    companion object {
        const val UI_TYPE = "xprodfe_switch"
    }

    /**
     * The horizontal side for the switch; the align field leaves it null by default.
     */
    @Model
    enum class SwitchAlign {
        LEFT,
        RIGHT
    }

    @Model
    enum class SwitchVerticalAlign {
        TOP,
        CENTER
    }
}

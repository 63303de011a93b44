/*
 * Holds the server-supplied state of a radio-button list brick: the selected index, a divider
 * toggle and one click event per child item. Every field is nullable and defaults to null.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData
import java.io.Serializable

@Model
data class AndesListRadioButtonData(
    val indexSelected: Int? = null,
    val dividerItemEnabled: Boolean? = null,
    val itemsOnClick: List<FloxEvent<*>>? = null
) : BaseData<AndesListRadioButtonData>(), Serializable {
    companion object {
        /**
         * The view builder's FloxBrickType annotation uses this key to tie this data to its
         * builder.
         */
        const val UI_TYPE = "xprodfe_andes_list_radiobutton"
    }
}

/*
 * Holds the separator brick's orientation, color and thickness as optional strings; any may be
 * null, and the view builder then uses its defaults.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

@Model
data class SeparatorData(
    val orientation: String? = null,
    val color: String? = null,
    val thickness: String? = null,
) : BaseData<SeparatorData>() {
    companion object {
        /**
         * The view builder's FloxBrickType annotation uses this value, which ties this data to
         * SeparatorViewBuilder.
         */
        const val UI_TYPE = "xprodfe_separator"
    }
}

/*
 * Carries a badge pill brick's settings; every field is nullable and defaults to null, so missing
 * keys stay null.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

@Model
data class AndesBadgePillData(

    val text: String? = null,
    val textColor: String? = null,
    val type: String? = null,
    val size: String? = null,
    val border: String? = null,
    val hierarchy: String? = null,
    val textStyleDefault: Boolean? = null,
    val icon: AndesBadgePillIconData? = null

) : BaseData<AndesBadgePillData>() {
    companion object {
        /**
         * AndesBadgePillViewBuilder's FloxBrickType annotation reads this value to bind that
         * builder to this brick.
         */
        const val UI_TYPE = "xprodfe_badge_pill"
    }
}

/*
 * Holds the optional settings of a card brick; every field defaults to null, and the card builder
 * applies only the fields that are set. UI_TYPE links this data to the builder's FloxBrickType
 * annotation.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesCard.data

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

/**
 * Data model for [com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesCard.viewBuilder.AndesCardViewBuilder].
 */
data class AndesCardData(
    val title: String? = null,
    val type: String? = null,
    val style: String? = null,
    val hierarchy: String? = null,
    val padding: String? = null,
    val bodyPadding: String? = null,
    val actionLinkTitle: String? = null,
    val cardAction: List<FloxEvent<*>>? = null,
    val actionLinkClicked: List<FloxEvent<*>>? = null
) : BaseData<AndesCardData>() {

    companion object {
        /**
         * Referenced by the FloxBrickType annotation on AndesCardViewBuilder, so both must change
         * together.
         */
        const val UI_TYPE = "xprodfe_card"
    }
}

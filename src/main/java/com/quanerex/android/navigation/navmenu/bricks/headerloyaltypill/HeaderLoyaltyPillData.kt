/*
 * Carries the loyalty pill brick's settings, every one nullable: the view builder hides the pill
 * image when pillImage is null and otherwise applies the rest.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class HeaderLoyaltyPillData(
    val pillImage: String?,
    val backgroundColor: String?,
    val padding: PaddingData?,
    val accessibilityText: String?,
    val events: List<FloxEvent<Any>>?,
) : Serializable {

    companion object {
        const val TYPE = "header_loyalty_pill"
    }
}

/*
 * Serializable model of a header account row's content; any field may be null, and
 * HeaderAccountViewBuilder skips each null field when binding.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeraccount

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class HeaderAccountData(
    val pageId: String?,
    val leftIcon: IconData?,
    val rightIcon: IconData?,
    val title: TextData?,
    val subtitle: TextData?,
    val backgroundColor: String?,
    val accessibilityText: String?,
    val events: List<FloxEvent<Any>>?
) : Serializable {

    companion object {
        const val TYPE = "header_account"
    }
}

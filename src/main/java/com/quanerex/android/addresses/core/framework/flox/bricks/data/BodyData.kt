package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * This Model is composed of body data.
 * @property footer the footer of the body.
 */

@Model
data class BodyData(
    val backgroundColor: String? = null,
    val usePadding: Boolean = true,
    val isScrollable: Boolean = true,
    val wrapHeightContent: Boolean = false,
    val onRefreshRequested: FloxEvent<*>? = null,
    val onBackPressed: List<FloxEvent<*>>? = null,
    val focusOnBrick: String? = null,
    val melidataPath: String? = null,
    val melidataEventData: Map<String, Any>? = null,
    val footer: FooterData? = null
) : Serializable {
    /**
     * This model is used for body(footer) data.
     * @property backgroundColor the background color of the footer.
     * @property isFixedAtBottom whether the footer is fixed at the bottom.
     * @property bricks the content of the footer.
     */
    @Model
    class FooterData(
        val backgroundColor: String? = null,
        val isFixedAtBottom: Boolean = false,
        val bricks: List<FloxBrick<*>> = emptyList()
    ) : Serializable
}

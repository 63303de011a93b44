/*
 * Holds the state of the anchored bottom list brick: the ids of an initial and a replacement
 * footer brick, a flag choosing which one shows, and a shadow name. update merges a newer payload
 * into this instance in place rather than replacing it.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.anchoredBottomList.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * shadow defaults to "medium", the lowercase of "MEDIUM".
 */
@Model
data class AnchoredBottomListBrickData(
    var initialFooterBrickId: String? = null,
    var replacementFooterBrickId: String? = null,
    var showReplacement: Boolean = false,
    var shadow: String? = "MEDIUM".lowercase()
) : Serializable, Updatable<AnchoredBottomListBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE: String = "credits:declarative_anchored_bottom_list"
    }

    /**
     * A null updateData changes nothing. initialFooterBrickId changes only for a non-empty value,
     * but replacementFooterBrickId takes any non-null value, even "". showReplacement is always
     * copied, so an update with showReplacement false switches back to the initial footer even
     * when it sets nothing else.
     */
    override fun update(updateData: AnchoredBottomListBrickData?) {
        updateData?.let { data ->
            data.initialFooterBrickId?.takeIf { it.isNotEmpty() }?.let {
                initialFooterBrickId = it
            }
            data.replacementFooterBrickId?.let { replacementFooterBrickId = it }
            showReplacement = data.showReplacement
            data.shadow?.let { shadow = it }
        }
    }
}

/*
 * Models a nested fab: a main brick id, secondary brick ids, an expanded flag, a dismiss event and
 * accessibility text, all optional. Partial updates come through the generic update, which casts
 * and hands off to the typed merge.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesFabNestedXBrickData(
    @SerializedName("fab_brick_id")
    var fabBrickId: String? = null,
    @SerializedName("secondary_fabs_brick_id")
    var secondaryFabsBrickId: List<String>? = null,
    var expanded: Boolean? = null,
    @SerializedName("on_dismiss")
    var onDismiss: FloxEvent<*>? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,
) : Serializable, Updatable<Any>, ComposeBrickBuilder {

    override fun toString(): String {
        return "AndesFabNestedXBrickData(fabBrickId=$fabBrickId, secondaryFabsBrickId=$secondaryFabsBrickId, expanded=$expanded, onDismiss=$onDismiss, accessibilityText=$accessibilityText)"
    }

    override fun update(updateData: Any?) {
        // Null leaves the state as it is; a payload of any other type throws ClassCastException.
        update(updateData as AndesFabNestedXBrickData?)
    }

    /**
     * Only non-null fields are copied, so a payload holding just expanded = false sets that flag
     * yet keeps the ids, event and text as they were.
     */
    fun update(updateData: AndesFabNestedXBrickData?) {
        updateData?.fabBrickId?.let { fabBrickId = it }
        updateData?.secondaryFabsBrickId?.let { secondaryFabsBrickId = it }
        updateData?.expanded?.let { expanded = it }
        updateData?.onDismiss?.let { onDismiss = it }
        updateData?.accessibilityText?.let { accessibilityText = it }
    }

    companion object {
        const val TYPE = "flox:andes_x_fab_nested"
    }

}

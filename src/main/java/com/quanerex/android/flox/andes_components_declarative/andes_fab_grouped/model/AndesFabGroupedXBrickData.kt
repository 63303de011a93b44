/*
 * Models a grouped fab as one main brick id plus a list of child brick ids, read through the Gson
 * keys given, and merges later payloads into itself; the generic update casts the payload and
 * hands it to the typed one.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesFabGroupedXBrickData(

    @SerializedName("fab_brick_id")
    var fabBrickId: String? = null,

    @SerializedName("fab_children_brick_id")
    var fabChildrenBrickId: List<String>? = null
) : Serializable, Updatable<Any>, ComposeBrickBuilder {

    override fun toString(): String {
        return "AndesFabGroupedXBrickData(fabBrickId=$fabBrickId, fabChildrenBrickId=$fabChildrenBrickId)"
    }

    override fun update(updateData: Any?) {
        // A null payload passes this cast and changes nothing; a non-null payload of any other
        // type throws ClassCastException.
        update(updateData as AndesFabGroupedXBrickData?)
    }

    fun update(updateData: AndesFabGroupedXBrickData?) {
        // Each field is overwritten only when the payload carries a non-null value, so a field can
        // never be cleared back to null here.
        updateData?.fabBrickId?.let { fabBrickId = it }
        updateData?.fabChildrenBrickId?.let { fabChildrenBrickId = it }
    }

    companion object {
        const val TYPE = "flox:andes_x_fab_grouped"
    }

}

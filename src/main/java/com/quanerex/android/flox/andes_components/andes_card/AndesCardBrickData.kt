/*
 * Serializable model for an Andes card brick; its update replaces each field with the matching one
 * from the incoming data.
 */
package com.quanerex.android.flox.andes_components.andes_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesCardBrickData(
    var bodyPadding: String? = null,
    var hierarchy: String? = null,
    var link: LinkActionCardData? = null,
    var padding: String? = null,
    var event: FloxEvent<Any>? = null,
    var style: String? = null,
    var title: String? = null,
    var type: String? = null
) : Serializable, Updatable<AndesCardBrickData> {
    /**
     * Passing null clears every field rather than keeping the old values.
     */
    override fun update(data: AndesCardBrickData?) {
        bodyPadding = data?.bodyPadding
        hierarchy = data?.hierarchy
        link = data?.link
        padding = data?.padding
        event = data?.event
        style = data?.style
        title = data?.title
        type = data?.type
    }

    companion object {
        const val TYPE = "andes_card"
        /**
         * Resolves to "flox:andes_card", the namespaced form of TYPE.
         */
        const val FLOX_TYPE = "flox:$TYPE"
    }
}

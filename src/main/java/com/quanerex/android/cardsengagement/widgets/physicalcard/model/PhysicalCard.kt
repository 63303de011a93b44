/*
 * Holds a card's image, status and event as a Gson-mapped, serializable model that merges partial
 * updates into itself.
 */
package com.quanerex.android.cardsengagement.widgets.physicalcard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class PhysicalCard(@SerializedName("image") var image: String?, @SerializedName("status") var status: String?, @SerializedName("event")  var event: FloxEvent<*>?) : Updatable<PhysicalCard>, Serializable {
    override fun update(model: PhysicalCard?) {
        // Merges field by field: a null in model keeps this card's value. The merged values are
        // also written back into model itself. A null model changes nothing.
        model?.let {
            it.image = model.image ?: image
            it.status = model.status ?: status
            it.event = model.event ?: event
            image = it.image
            status = it.status
            event = it.event
        }
    }
}

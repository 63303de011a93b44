/*
 * Holds a store card's asset, title, subtitle, tap event, background colour and padding flag in
 * mutable serializable properties. Because the properties are mutable, an existing card can be
 * refreshed in place through update.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class StoreCardDTO(
    var asset: AssetDTO? = null,
    var title: TextDTO? = null,
    var subtitle: TextDTO? = null,
    var event: FloxEvent<*>? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean?  = null
) : Serializable, Updatable<StoreCardDTO> {
    /**
     * Copies all six fields from the given card, nulls included, so a field left null in
     * storeCardDTO clears the current value. A null argument leaves the card unchanged.
     */
    override fun update(storeCardDTO: StoreCardDTO?) {
        storeCardDTO?.let {
            asset = storeCardDTO.asset
            title = storeCardDTO.title
            subtitle = storeCardDTO.subtitle
            event = storeCardDTO.event
            backgroundColor = storeCardDTO.backgroundColor
            withPadding = storeCardDTO.withPadding
        }
    }
}

/*
 * Serializable payload of an asset-anim row brick, pairing the row model with an optional event
 * that defaults to null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_asset_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class TextAssetAnimRowDTO(
    val model: TextAssetAnimRowModel,
    val event: FloxEvent<*>? = null
) : Serializable, Updatable<TextAssetAnimRowDTO> {

    /**
     * Merges only the model in place and ignores updateDTO.event, so the event stays the one this
     * object was created with.
     */
    override fun update(updateDTO: TextAssetAnimRowDTO) {
        model.update(updateDTO.model)
    }
}

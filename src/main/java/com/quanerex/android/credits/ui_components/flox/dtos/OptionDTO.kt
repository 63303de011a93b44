/*
 * Holds one option's asset, text, optional event, padding flag and background color, and maps them
 * to an OptionModel. toModel passes the Flox and the event to F.a to get the model's event, while
 * update overwrites fields in place.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class OptionDTO(
    var asset: AssetDTO,
    val text: TextDTO,
    var event: FloxEvent<*>? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
) : Serializable, Updatable {

    fun toModel(flox: Flox): OptionModel = OptionModel(
        text = text.toModel(),
        icon = asset.toModel(),
        withPadding = withPadding,
        backgroundColor = backgroundColor,
        event = F.a(flox, event)
    )

    override fun update(update: Any?) {
        // A null update leaves every field unchanged, and a non-null value that is not an
        // OptionDTO makes the cast throw ClassCastException. text is a val, so it is never
        // replaced.
        val optionDto = update as OptionDTO?
        optionDto?.let {
            asset = optionDto.asset
            event = optionDto.event
            backgroundColor = optionDto.backgroundColor
            withPadding = optionDto.withPadding
        }
    }
}

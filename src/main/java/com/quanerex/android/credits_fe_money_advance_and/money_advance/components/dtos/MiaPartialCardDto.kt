/*
 * Holds the serialized data for one partial card and lets a later payload overwrite part of it in
 * place, through the untyped Updatable entry point.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.flox.dtos.ImageContainerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class MiaPartialCardDto(
    var title: TextModel,
    var subtitle: TextModel? = null,
    var textLink: TextLinkDTO? = null,
    var asset: ImageContainerDTO,
    var pill: TextModel? = null,
    var event: FloxEvent<*>? = null,
    var isSelected: Boolean? = false
) : Updatable, Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Casts the untyped payload to this type, so a payload of any other type throws
     * ClassCastException; a null payload passes through and is ignored.
     */
    override fun update(data: Any?) {
        update(data as MiaPartialCardDto?)
    }

    /**
     * Copies only the subtitle, link, event and selection flag; title, asset and pill keep their
     * constructed values, and a null subtitle or event in the payload clears the current one.
     */
    fun update(data: MiaPartialCardDto?) {
        data ?: return
        subtitle = data.subtitle
        textLink = data.textLink
        event = data.event
        isSelected = data.isSelected

    }
}

/*
 * Describes one row of the radio-button list: its text, or the ids of bricks shown as title,
 * description and left, right or bottom content. It also carries display flags, the row's value
 * and a click event.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a row built without arguments sets no
 * content, flags or event.
 */
@Model
data class AndesXListRadiobuttonRowItem(
    var title:String? = null,
    var titleBrickId:String? = null,
    var description:String? = null,
    var descriptionBrickId:String? = null,
    var leftContentBrickId:String? = null,
    var rightTopContentBrickId:String? = null,
    var rightBottomContentBrickId:String? = null,
    var bottomContentBrickId:String? = null,
    var enabled:Boolean? = null,
    var divider:Boolean? = null,
    var size:String? = null,
    var paddingHorizontal:String? = null,
    var value:String? = null,
    var indication:AndesListRowIndicationData? = null,
    var onClick: FloxEvent<*>? = null
): Serializable

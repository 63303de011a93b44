/*
 * Describes one list row: optional title and description text, brick ids for the title,
 * description and the left, bottom and two right slots, a click event, and style fields for size,
 * padding, divider, enabled state and indication.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
@Stable
data class AndesXListRowItem(
    var title: String? = null,
    var titleBrickId: String? = null,
    var description: String? = null,
    var descriptionBrickId: String? = null,
    var leftContentBrickId: String? = null,
    var bottomContentBrickId: String? = null,
    var rightTopContentBrickId: String? = null,
    var rightBottomContentBrickId: String? = null,
    var onClick: FloxEvent<*>? = null,
    var size: String? = null,
    var paddingHorizontal: String? = null,
    var divider: Boolean? = null,
    var enabled: Boolean? = null,
    var indication: AndesListRowIndicationData? = null
) : Serializable

/*
 * Describes one row of the slot list, pointing to its main and left content through brick id
 * strings rather than holding those bricks, alongside optional display and click settings; every
 * field is nullable with a null default.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesXListSlotRowItem(
    var contentBrickId: String? = null,
    var leftContentBrickId: String? = null,
    var title: String? = null,
    var onClick: FloxEvent<*>? = null,
    var paddingVertical: String? = null,
    var paddingHorizontal: String? = null,
    var divider: Boolean? = null,
    var enabled: Boolean? = null,
    var indication: AndesListRowIndicationData? = null,
) : Serializable

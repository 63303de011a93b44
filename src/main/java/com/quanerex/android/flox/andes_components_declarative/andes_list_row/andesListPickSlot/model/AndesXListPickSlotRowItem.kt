package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData

/**
 * Item de fila para listas con selección.
 *
 * Se usa [value] como id del item; si falta, el provider usa "item_<índice>".
 */
@Stable
@Model
data class AndesXListPickSlotRowItem(
    var contentBrickId: String? = null,
    var title: String? = null,
    var value: String? = null,
    var enabled: Boolean? = null,
    var divider: Boolean? = null,
    var paddingHorizontal: String? = null,
    var paddingVertical: String? = null,
    var indication: AndesListRowIndicationData? = null
)

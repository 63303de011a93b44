/*
 * Serializable, mutable model for one row of a radio button list whose body is another brick
 * referenced by id; every field is nullable and defaults to null, so the provider supplies its own
 * fallbacks, such as enabled true and divider false.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesXListRadiobuttonSlotRowItem(
    var contentBrickId: String? = null,
    var onClickRadio: FloxEvent<*>? = null,
    var onClickRow: FloxEvent<*>? = null,
    var enabled: Boolean? = null,
    var divider: Boolean? = null,
    var paddingHorizontal: String? = null,
    var paddingVertical: String? = null,
    var value: String? = null,
    var indication: AndesListRowIndicationData? = null,
) : Serializable

/*
 * Holds only a component type and an optional position, both overridden and passed to the
 * SimpleComponentModel constructor.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ContactListComponentModel(
    override val type: SimpleComponentModel.Type,
    override val position: Int?
) : SimpleComponentModel(type, position)

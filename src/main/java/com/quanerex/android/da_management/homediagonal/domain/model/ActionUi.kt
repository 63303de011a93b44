/*
 * Holds the action type attached to a message; it is nullable, so an action can exist with no type
 * set.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction

@Keep
@Model
data class ActionUi(
    val type: ItemAction?
)

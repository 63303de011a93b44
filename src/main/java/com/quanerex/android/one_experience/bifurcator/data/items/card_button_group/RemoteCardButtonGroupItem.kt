/*
 * Wraps one RemoteCardButton configuration with an optional id and an optional type string, and
 * only the configuration must be non-null.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button_group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.items.card_button.RemoteCardButton

@Model
internal data class RemoteCardButtonGroupItem(
    val id: String?,
    val type: String?,
    val configuration: RemoteCardButton,
)

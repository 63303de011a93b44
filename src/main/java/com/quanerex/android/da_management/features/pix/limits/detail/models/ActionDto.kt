/*
 * Holds one action and maps its free-text type to a two-value enum; id defaults to a fresh random
 * UUID, so separately built DTOs are unequal unless an id is passed.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import java.util.UUID

@Keep
@Model
data class ActionDto(
    val id: String = UUID.randomUUID().toString(),
    val title: String?,
    val hierarchyButton: String?,
    val type: String?,
    val track: TrackDto?
) {
    val typeAction: Type
        get() {
            // Case-insensitive, so "cancel" gives CANCEL, while null, empty or any other text
            // falls back to CONFIRM.
            return when (type?.uppercase()) {
                "CANCEL" -> Type.CANCEL
                else -> Type.CONFIRM
            }
        }
    enum class Type { CONFIRM, CANCEL }
}

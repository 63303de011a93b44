/*
 * Maps the serialized orientation names to the design-system orientation, which callers read
 * through value.
 */
package com.quanerex.android.mp3.sdui.components.button.group

import com.quanerex.android.mp3.components.button.group.FujiButtonGroupOrientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ktlint:standard:enum-entry-name-case")
@Serializable
enum class ButtonGroupOrientation(val value: FujiButtonGroupOrientation) {
    /**
     * The payload must carry this lowercase SerialName, not the entry name.
     */
    @SerialName("horizontal")
    HORIZONTAL(FujiButtonGroupOrientation.HORIZONTAL),

    @SerialName("vertical")
    VERTICAL(FujiButtonGroupOrientation.VERTICAL),
}

/*
 * Maps the serialized size names "small" and "medium" to the design-system row sizes that the
 * component reads through value.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ListRowSimpleSize(val value: FujiListRowSimpleSize) {
    @SerialName("small")
    SMALL(FujiListRowSimpleSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiListRowSimpleSize.MEDIUM)
}

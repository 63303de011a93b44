/*
 * Maps the serialized size names small, medium and large onto the matching FujiSearchBoxSize
 * values, which the component reads through value.
 */
package com.quanerex.android.mp3.sdui.components.searchbox

import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchBoxSize(val value: FujiSearchBoxSize) {
    @SerialName("small")
    SMALL(FujiSearchBoxSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiSearchBoxSize.MEDIUM),

    @SerialName("large")
    LARGE(FujiSearchBoxSize.LARGE),
}

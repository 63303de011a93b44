/*
 * Maps the serialized state names collapsed and expanded onto FujiSearchBoxState, which is exposed
 * through value for the search box renderer.
 */
package com.quanerex.android.mp3.sdui.components.searchbox

import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchBoxState(val value: FujiSearchBoxState) {
    @SerialName("collapsed")
    COLLAPSED(FujiSearchBoxState.Collapsed),

    @SerialName("expanded")
    EXPANDED(FujiSearchBoxState.Expanded),
}

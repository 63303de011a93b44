/*
 * Serializable title size choices, each of which maps a lowercase JSON string to the matching
 * FujiContentRowMainContentSize through value.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.components.contentrow.FujiContentRowMainContentSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Size options for the title.
 */
@Serializable
enum class ContentRowTitleSize(val value: FujiContentRowMainContentSize) {

    /**
     * JSON carries the lowercase name medium, not the constant name MEDIUM.
     */
    @SerialName("medium")
    MEDIUM(FujiContentRowMainContentSize.MEDIUM),

    @SerialName("large")
    LARGE(FujiContentRowMainContentSize.LARGE),
}

/*
 * Maps the serialized names page_title, secondary_title, section_title and subtitle to the
 * matching FujiTitleHierarchy level. TitleComponent passes the internal value on to FujiTitle.
 */
package com.quanerex.android.mp3.sdui.components.title

import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TitleHierarchy(internal val value: FujiTitleHierarchy) {
    @SerialName(("page_title"))
    PAGE_TITLE(FujiTitleHierarchy.PAGE_TITLE),

    @SerialName(("secondary_title"))
    SECONDARY_TITLE(FujiTitleHierarchy.SECONDARY_TITLE),

    @SerialName(("section_title"))
    SECTION_TITLE(FujiTitleHierarchy.SECTION_TITLE),

    @SerialName(("subtitle"))
    SUBTITLE(FujiTitleHierarchy.SUBTITLE)
}

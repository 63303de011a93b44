/*
 * Describes a title component whose className picks mainline or headline styling, defaulting to
 * mainline.
 */
package com.quanerex.android.advertising.cards.models.title

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleComponentDTO(
    val label: LabelDTO? = null,
    val className: String? = TitleType.MAINLINE.value
) : ComponentDTO() {

    /**
     * Compares the raw string, so a null or unknown className counts as not headline.
     */
    fun isHeadline() = className == TitleType.HEADLINE.value

    enum class TitleType(val value: String) {
        MAINLINE("title--mainline"),
        HEADLINE("title--headline");
    }
}

/*
 * Carries a styled text for the detailed amount row using color and typography tokens; lineLimit
 * maps a maxLines of 0 to Int.MAX_VALUE, passes 3 through as 3, and leaves null as null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
data class TextCommonDetailedAmount(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null
) {

    // A max line count of 0 means no limit
    val lineLimit: Int? get() = if (maxLines != 0) maxLines else Int.MAX_VALUE
}

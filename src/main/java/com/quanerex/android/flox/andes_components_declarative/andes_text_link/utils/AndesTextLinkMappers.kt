/*
 * Composable extensions turn optional strings into text link style objects by matching them
 * case-insensitively against the enum names, falling back to defaults.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text_link.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.textlink.TextlinkSize

@Composable
fun String?.toAndesTextLinkBackgroundType(): TextlinkBackgroundColors {
    // Uppercasing lets "onFillInverse" match ONFILLINVERSE, while null or unknown values get the
    // default colors.
    return when (this?.uppercase()) {
        AndesTextLinkDataKeys.BackgroundType.DEFAULT.toString() -> TextlinkBackgroundColors.default()
        AndesTextLinkDataKeys.BackgroundType.ONFILLINVERSE.toString() -> TextlinkBackgroundColors.onFillInverse()
        else -> TextlinkBackgroundColors.default()
    }
}

@Composable
fun String?.toAndesTextLinkSize(): TextlinkSize {
    // For example "large" maps to large(), while null or "xl" gives medium().
    return when (this?.uppercase()) {
        AndesTextLinkDataKeys.Size.SMALL.toString() -> TextlinkSize.small()
        AndesTextLinkDataKeys.Size.MEDIUM.toString() -> TextlinkSize.medium()
        AndesTextLinkDataKeys.Size.LARGE.toString() -> TextlinkSize.large()
        else -> TextlinkSize.medium()
    }
}

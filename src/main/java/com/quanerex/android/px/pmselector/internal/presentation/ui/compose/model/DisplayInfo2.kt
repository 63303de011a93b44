/*
 * Groups a required title and design with an optional subtitle list, which defaults to null.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class DisplayInfo2(
    val title: Text2,
    val subtitles: List<Text2>? = null,
    val design: Design,
) {
    /**
     * Prints the name DisplayInfo instead of DisplayInfo2.
     */
    override fun toString(): String =
        "DisplayInfo(title=$title, subtitles=$subtitles, design=$design)"
}

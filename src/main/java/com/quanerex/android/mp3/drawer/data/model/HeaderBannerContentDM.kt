/*
 * Content of a header banner: one image and its actions.
 */
package com.quanerex.android.mp3.drawer.data.model

data class HeaderBannerContentDM(
    val actions: List<ActionDM>,
    val image: String
)

/*
 * Content of a cross-selling item: actions, two icons and a title.
 */
package com.quanerex.android.mp3.drawer.data.model

data class CrossSellingContentDM(
    val actions: List<ActionDM>,
    val icon: String,
    val secondaryIcon: String,
    val title: TextDM
)

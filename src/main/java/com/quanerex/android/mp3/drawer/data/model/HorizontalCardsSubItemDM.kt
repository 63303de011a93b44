/*
 * Describes one card with title text, a thumbnail and its actions.
 */
package com.quanerex.android.mp3.drawer.data.model

data class HorizontalCardsSubItemDM(
    val title: TextDM,
    val thumbnail: ThumbnailDM,
    val actions: List<ActionDM>
) : ItemDM

/*
 * Describes a titled horizontal card section whose content holds the cards.
 */
package com.quanerex.android.mp3.drawer.data.model

data class HorizontalCardsItemDM(val title: TextDM, val content: HorizontalCardsContentDM) : ItemDM

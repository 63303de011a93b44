/*
 * Describes a titled vertical row section whose items ItemListSerializer parses.
 */
package com.quanerex.android.mp3.drawer.data.model

data class VerticalRowItemDM(val title: TextDM, val content: VerticalRowContentDM) : ItemDM

/*
 * Cross-selling drawer item, mapped to CROSS_SELLING by ItemSerializer.
 */
package com.quanerex.android.mp3.drawer.data.model

data class CrossSellingItemDM(
    val content: CrossSellingContentDM
) : ItemDM

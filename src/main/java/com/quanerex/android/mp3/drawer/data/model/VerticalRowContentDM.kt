package com.quanerex.android.mp3.drawer.data.model

import com.google.gson.annotations.b
import com.quanerex.android.mp3.drawer.data.gson.ItemListSerializer

// VERTICAL ROWS
data class VerticalRowContentDM(
    @b(ItemListSerializer::class)
    val items: List<ItemDM>
)

package com.quanerex.android.mp3.drawer.data.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.mp3.drawer.data.gson.ItemListSerializer

// VERTICAL ROWS
data class VerticalRowContentDM(
    @JsonAdapter(ItemListSerializer::class)
    val items: List<ItemDM>
)

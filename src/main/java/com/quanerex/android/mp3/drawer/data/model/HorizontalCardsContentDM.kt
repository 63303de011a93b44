package com.quanerex.android.mp3.drawer.data.model

// HORIZONTAL CARDS
data class HorizontalCardsContentDM(val items: List<HorizontalCardsSubItemDM>)

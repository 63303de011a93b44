package com.quanerex.android.mp3.drawer.data.model

// HEADER BANNER
data class HeaderBannerItemDM(val content: HeaderBannerContentDM) : ItemDM

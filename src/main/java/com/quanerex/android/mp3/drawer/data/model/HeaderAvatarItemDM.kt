/*
 * Header avatar drawer item, mapped to HEADER_AVATAR by ItemSerializer.
 */
package com.quanerex.android.mp3.drawer.data.model

data class HeaderAvatarItemDM(
    val content: HeaderAvatarContentDM
) : ItemDM

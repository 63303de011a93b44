/*
 * Content of a header avatar item, including its avatar and actions.
 */
package com.quanerex.android.mp3.drawer.data.model

data class HeaderAvatarContentDM(
    val avatar: AvatarDM,
    val title: TextDM,
    val subtitle: TextDM,
    val actions: List<ActionDM>,
    val secondaryIcon: String
)

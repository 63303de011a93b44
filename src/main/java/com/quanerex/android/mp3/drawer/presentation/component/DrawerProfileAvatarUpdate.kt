/*
 * A private composable that passes the avatar and modifier, unchanged, to DrawerProfileAvatar.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.drawer.domain.DrawerAvatar

@Composable
private fun DrawerProfileAvatarUpdate(avatar: DrawerAvatar, modifier: Modifier) {
    DrawerProfileAvatar(avatar = avatar, modifier = modifier)
}

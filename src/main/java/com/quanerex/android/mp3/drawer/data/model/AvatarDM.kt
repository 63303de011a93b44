/*
 * Holds an avatar's image reference, which may be absent.
 */
package com.quanerex.android.mp3.drawer.data.model

data class AvatarDM(
    val image: String?
)

/*
 * Holds a frame's width, height and rotation as plain integers.
 */
package com.quanerex.android.scannerscreen.domain.model

data class FrameMetadata(
    val width: Int,
    val height: Int,
    val rotation: Int
)

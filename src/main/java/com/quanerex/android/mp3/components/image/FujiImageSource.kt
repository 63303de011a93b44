package com.quanerex.android.mp3.components.image

/**
 * Module-wide default icon size; `internal`, so not visible outside this module.
 */
internal val defaultIconSize = FujiIconSize.SIZE_24

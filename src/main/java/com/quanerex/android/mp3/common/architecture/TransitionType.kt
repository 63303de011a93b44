package com.quanerex.android.mp3.common.architecture

/**
 * Window transition of a FujiActivity when it opens or closes: the platform default animation,
 * or none at all.
 */
enum class TransitionType {
    DEFAULT,
    NONE,
}

package com.quanerex.android.fuji.architecture

/**
 * The window animation of a Fuji screen when it opens or closes: the system's, or none.
 */
enum class FujiTransitionType {
    DEFAULT,
    NONE
}

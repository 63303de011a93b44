package com.quanerex.android.melidata.utils.constants

/**
 * Platform enum with its differents type of devices.
 */
enum class Platform(val type: String) {
    /**
     * Each type is a path with a leading slash; the TV entry has no "/android" part.
     */
    MOBILE_ANDROID("/mobile/android"), TV_ANDROID("/tv")
}

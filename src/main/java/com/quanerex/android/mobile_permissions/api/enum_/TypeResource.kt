package com.quanerex.android.mobile_permissions.api.enum_

/**
 * Defines the type of visual resource.
 */
internal enum class TypeResource {

    /**
     * Static illustration resource.
     */
    ILLUSTRATION,

    /**
     * Animated Lottie resource.
     */
    LOTTIE
}

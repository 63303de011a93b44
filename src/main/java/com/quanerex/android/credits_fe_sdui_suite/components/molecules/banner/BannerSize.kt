package com.quanerex.android.credits_fe_sdui_suite.components.molecules.banner

import java.io.Serializable

/**
 * The size of the banner.
 */
enum class BannerSize : Serializable {
    /**
     * Small size.
     */
    SMALL,

    /**
     * Medium size.
     */
    MEDIUM,

    /**
     * Large size.
     */
    LARGE
}

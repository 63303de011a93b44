/*
 * Identifies where an image is shown, each constant carrying a lowercase string id.
 */
package com.quanerex.android.polycards.core.ui.commons.image

import androidx.annotation.Keep

@Keep
enum class ImageContext(val id: String) {
    VARIATION("variation"),
    MAIN_IMAGE("main_image"),
    SELLER_LOGO("seller_logo"),
    OVERLAY_LABEL("overlay_label")
}

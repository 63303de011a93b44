/*
 * Two promotion positions, picture or footer, kept by @Keep through code shrinking.
 */
package com.quanerex.android.polycards.core.domain.models.data

import androidx.annotation.Keep

@Keep
enum class PolycardPromotionPositionType {
    PICTURE,
    FOOTER
}

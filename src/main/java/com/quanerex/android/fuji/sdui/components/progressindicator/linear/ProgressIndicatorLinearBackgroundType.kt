/*
 * Serializable background choice for the linear indicator; omitting it renders NONE.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.linear

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressIndicatorLinearBackgroundType {
    DEFAULT,

    ON_FILL_INVERSE,

    ON_FILL
}

/*
 * The two directions a divider can run, read from serialized divider params.
 */
package com.quanerex.android.fuji.sdui.components.divider

import kotlinx.serialization.Serializable

@Serializable
enum class DividerOrientation {
    HORIZONTAL,
    VERTICAL
}

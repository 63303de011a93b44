/*
 * Serializable title background choice; ON_FILL switches the title to inverse colors.
 */
package com.quanerex.android.fuji.sdui.components.title

import kotlinx.serialization.Serializable

@Serializable
enum class TitleBackgroundType {
    DEFAULT,
    ON_FILL
}

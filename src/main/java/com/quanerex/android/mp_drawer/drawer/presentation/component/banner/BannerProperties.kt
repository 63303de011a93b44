/*
 * UI-facing banner state in which style defaults to PRIMARY, the other optional fields default to
 * null, and a plain click callback takes the place of the action model in BannerParams.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Immutable

internal data class BannerProperties(
    val text: String,
    val leftIcon: String,
    val rightIcon: String,
    val style: Style = Style.PRIMARY,
    val backgroundImage: String? = null,
    val backgroundColor: BannerBackgroundColorParams? = null,
    val leftIconAspect: Float? = null,
    val onClick: (() -> Unit)? = null
) {
    @Immutable
    internal enum class Style {
        PRIMARY, INVERSE
    }
}

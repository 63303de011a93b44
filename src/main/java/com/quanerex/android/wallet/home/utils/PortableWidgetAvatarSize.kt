/*
 * Avatar sizes whose ordinals match the size attribute and map to dimension resources.
 */
package com.quanerex.android.wallet.home.utils

import com.quanerex.android.ui.R

enum class PortableWidgetAvatarSize {
    SIZE_32, SIZE_48;

    internal val imageSize: Int
        get() = when (this) {
            SIZE_32 -> R.dimen.ui_4m
            SIZE_48 -> R.dimen.ui_6m
        }
}

package com.quanerex.android.mlwebkit.core.utils

/**
 * Whether the screen holding the web view is shown (view_appeared) or hidden (view_disappeared).
 */
enum class ViewVisibility {
    APPEARED,
    DISAPPEARED,
}

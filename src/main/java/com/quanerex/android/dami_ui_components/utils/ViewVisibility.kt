package com.quanerex.android.dami_ui_components.utils

import android.view.View

/**
 * VISIBLE when true, GONE when false.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

package com.quanerex.android.dami_ui_components.ui_components

/**
 * The layout ids of these components ([LayoutRes]) under the name the custom views use.
 */
typealias ComponentLayoutIds = LayoutRes

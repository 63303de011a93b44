/*
 * Kinds of placeholder the page loader can show while content loads.
 */
package com.quanerex.android.mlwebkit.page.ui.loader

internal enum class PageLoaderType {
    SKELETON,
    SPINNER,
    EMPTY
}

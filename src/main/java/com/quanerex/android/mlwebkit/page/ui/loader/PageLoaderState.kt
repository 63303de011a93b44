/*
 * States of the page loader's display lifecycle, checked before completing.
 */
package com.quanerex.android.mlwebkit.page.ui.loader

internal enum class PageLoaderState {
    LOADER_DID_NOT_STARTED,
    LOADER_RUNNING,
    LOADER_CAN_STOP
}

/*
 * Holds a page UI modifier and an error config and is marked as a native action through
 * NativeActionMarker; its body declares only an empty companion.
 */
package com.quanerex.android.mlwebkit.page.error

import com.quanerex.android.mlwebkit.core.action.NativeActionMarker
import com.quanerex.android.mlwebkit.page.config.WebkitErrorConfig
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier

internal class QueryParamErrorListener(
    private val webkitPageUiModifier: WebkitPageUiModifier,
    private val webkitErrorConfig: WebkitErrorConfig
) : NativeActionMarker {

    companion object
}

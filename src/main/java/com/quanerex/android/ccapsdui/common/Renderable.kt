package com.quanerex.android.ccapsdui.common

import android.content.Context
import android.os.Parcelable
import android.view.View

/**
 * Defines a renderable object in the UI.
 *
 */
interface Renderable : Parcelable {

    /**
     * Renders the object and sends it over by the result callback.
     *
     * @param context the context
     * @param result result callback after render process finishes successfully.
     * @param onTrackAction result callback to track action.
     */
    fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit = {
            // Ignore if not provided
        }
    )
}

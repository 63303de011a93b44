/*
 * Function object for API 26+ that, on each invocation, posts a pixel copy of the stored activity
 * to the wrapper's handler, handing the stored callback to the copy call and returning before it
 * runs.
 */
package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.app.Activity
import androidx.annotation.RequiresApi

@RequiresApi(26)
internal class PixelCopyWhenDrawnAction(
    private val wrapper: PixelCopyWrapper,
    private val activity: Activity,
    private val callback: PixelCopyCallback
) : () -> Unit {

    override fun invoke() {
        postPixelCopy()
    }

    // The copy itself runs on the wrapper's handler.
    fun postPixelCopy() {
        wrapper.handler.post {
            wrapper.makePixelCopy(activity, callback)
        }
    }
}

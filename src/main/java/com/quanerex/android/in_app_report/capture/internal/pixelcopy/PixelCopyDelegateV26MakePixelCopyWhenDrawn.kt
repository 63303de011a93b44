/*
 * A callable that, when invoked, posts a PixelCopyRunnable built from the delegate, activity and
 * spec onto the delegate's handler. The copy therefore runs on that handler's looper thread, not
 * on the caller's thread.
 */
package com.quanerex.android.in_app_report.capture.internal.pixelcopy

import android.app.Activity
import com.quanerex.android.in_app_report.capture.internal.PixelCopySpec

internal class PixelCopyDelegateV26MakePixelCopyWhenDrawn(
    private val delegate: PixelCopyDelegateV26,
    private val activity: Activity,
    private val spec: PixelCopySpec
) : () -> Unit {

    override fun invoke() {
        delegate.handler.post(PixelCopyRunnable(delegate, activity, spec))
    }
}

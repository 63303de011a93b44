/*
 * Forwards a click on the captured container to the click listener in ErrorScreenListenerHolder,
 * read when invoked. When no listener is set, it does nothing.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda

internal class ErrorHandlerUtilsShowErrorScreen2(
    private val container: FrameLayout,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onClickListener = ErrorScreenListenerHolder.clickListener
        if (onClickListener != null) {
            onClickListener.onClick(container)
        }
    }
}

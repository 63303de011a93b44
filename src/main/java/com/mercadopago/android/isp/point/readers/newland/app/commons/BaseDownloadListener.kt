/*
 * Turns the download callbacks of h into reader events. Storing the state and progress and posting
 * events are left to subclasses through the abstract hooks. Each final callback posts nothing once
 * getCurrentState() is CancelEvent, so a cancelled download stays silent.
 */
package com.mercadopago.android.isp.point.readers.newland.app.commons

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.CancelEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.DownloadCompletedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.FailureEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.RetryEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.UpdatingEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.newland.mtype.h

abstract class BaseDownloadListener : h {

    final override fun onDownloadStart(fileSize: Long) {
        // No-op
    }

    final override fun onDownloadComplete() {
        // The log call runs before the cancel check, so it is logged even after cancellation.
        PosReadersLog.instanceLogEvent()
        if (getCurrentState() != CancelEvent) {
            postEvent(DownloadCompletedEvent)
        }
    }

    /**
     * The error message and throwable are dropped; only a FailureEvent is posted.
     */
    final override fun onDownloadError(errorMessage: String?, th: Throwable?) {
        if (getCurrentState() != CancelEvent) {
            postEvent(FailureEvent)
        }
    }

    final override fun onUpdateProgress(progress: Long, baseLength: Long) {
        PosReadersLog.instanceLogEvent()
        if (getCurrentState() != CancelEvent) {
            // Long progress is narrowed with toInt() and baseLength is ignored, so the raw
            // progress value is what gets stored.
            setProgress(progress.toInt())
            // The event carries the value read back from getProgress(), not the local one. When
            // isEventEnabled() is false, a RetryEvent is posted instead of an UpdatingEvent.
            val event: ReaderEvent = UpdatingEvent(getProgress()).takeIf { isEventEnabled() } ?: RetryEvent
            postEvent(event)
        }
    }

    abstract fun getCurrentState(): ReaderEvent

    abstract fun getProgress(): Int

    abstract fun setProgress(value: Int)

    abstract fun isEventEnabled(): Boolean

    abstract fun postEvent(event: ReaderEvent)
}

/*
 * Returns the shared GalleryAction, creating and storing it once; locking on RecordingProvider
 * makes concurrent callers get the same instance.
 */
package com.quanerex.android.in_app_report.recording

import com.quanerex.android.in_app_report.recording.action.GalleryAction

internal object RefreshGallery : Function0<GalleryAction> {
    override fun invoke(): GalleryAction = synchronized(RecordingProvider) {
        RecordingProvider.gallery ?: GalleryAction().also {
            RecordingProvider.gallery = it
        }
    }
}

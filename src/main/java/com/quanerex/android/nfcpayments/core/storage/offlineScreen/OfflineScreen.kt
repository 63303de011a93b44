package com.quanerex.android.nfcpayments.core.storage.offlineScreen

import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

/**
 * Content of an offline feedback screen (title, texts, image, button and its tracking), as the
 * screens that OfflineScreenFactory creates provide it. Highlight, description and image may be
 * absent.
 */
interface OfflineScreen {
    fun getScreenTitle(): String

    fun getButtonLabel(): String

    fun getButtonAction(): String

    fun getHighlight(): String?

    fun getDescription(): String?

    fun getImage(): String?

    /** The colour style of the screen, e.g. "orange" or "red". */
    fun getScreenType(): String

    fun getTrackingData(): TrackModel
}

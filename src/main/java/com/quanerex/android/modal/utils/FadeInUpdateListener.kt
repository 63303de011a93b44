package com.quanerex.android.modal.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Actions of the modal's buttons.
 */
internal object FadeInUpdateListener {

    /**
     * Tracks the tap with the modal's event data, then opens [deeplink] from [activity]. Without an
     * activity only the tap is tracked.
     */
    fun openDeeplink(activity: FragmentActivity?, deeplink: String, eventData: Map<String, Any>) {
        CardModalTracking.trackEvent("tap", eventData)
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }
}

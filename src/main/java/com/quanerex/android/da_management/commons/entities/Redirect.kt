package com.quanerex.android.da_management.commons.entities

import android.app.Activity

import androidx.annotation.Keep

import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Redirect(
    val link: String?,
    val finishActivity: Boolean
) {

    /**
     * Returns false once a non-empty link is passed to startActivity. Otherwise it returns the incoming
     * flag, so a still-pending redirect stays true.
     */
    fun openDeeplink(hasToLaunchModalRedirect: Boolean, activity: Activity): Boolean {
        var hasModalRedirect = hasToLaunchModalRedirect

        if (hasModalRedirect && !link.isNullOrEmpty()) {
            activity.startActivity(SafeIntent(activity, Uri.parse(link)))
            hasModalRedirect = false
        }

        // The activity finishes whether or not a link was opened.
        if (finishActivity) activity.finish()
        return hasModalRedirect
    }
}

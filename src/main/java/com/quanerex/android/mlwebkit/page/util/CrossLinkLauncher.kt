package com.quanerex.android.mlwebkit.page.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Launcher for cross-link navigation through app schema
 * @param deeplink The deeplink to be wrapped in the cross-link
 */
internal class CrossLinkLauncher(private val deeplink: Uri) {

    /**
     * Launches the cross-link by creating the proper URI structure and starting an intent
     * @param context The context for starting the activity
     * @param appSchema The app schema to use in the cross-link
     */
    fun launch(context: Context, appSchema: String) {
        val builder = Uri.Builder()
        builder.scheme(appSchema)
        builder.authority("cross-link")
        // The whole deeplink is percent-encoded into one query value, so its own query survives
        // intact.
        builder.appendQueryParameter("deeplink", deeplink.toString())
        builder.appendQueryParameter("from", "webkit")

        val intent = SafeIntent(context, builder.build())
        // Needed when context is not an Activity; starting an activity from one without this flag
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object
}

package com.quanerex.android.mlwebkit.pagenativeactions.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Utility object to check if there is an application capable of handling a given [Uri].
 */
object ExternalUriResolver {
    /**
     * Checks whether there is at least one activity that can handle the given [uri].
     *
     * @param context Context used to query handlers.
     * @param uri The [Uri] to be opened.
     * @param onlyWithinSamePackage When true, only activities of this app are taken into account.
     * @return True if there is at least one matching activity that can handle the [uri], false otherwise.
     */
    fun hasExternalHandler(context: Context, uri: Uri, onlyWithinSamePackage: Boolean): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Flags 0 apply no MATCH_DEFAULT_ONLY filter, so activities without the default category
        // are counted as well.
        val activities = context.packageManager.queryIntentActivities(intent, 0)

        return if (onlyWithinSamePackage) {
            val currentPackage = context.packageName
            // Matches on package name only, so any activity declared by this app counts.
            activities.any { it.activityInfo.packageName == currentPackage }
        } else {
            // Any handler counts here, this app's own included.
            activities.isNotEmpty()
        }
    }
}

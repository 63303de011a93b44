/*
 * Wraps the arguments of a tracking call as typed, nullable properties and, at construction,
 * derives the fragment, the UTM map and the HTTP URL from the platform map. A caller then runs
 * validate to learn whether type and path are acceptable. errorMessage is set only when validate
 * reports a problem.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.melidata

import android.net.Uri
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

internal class MelidataEvent(args: ActionArgs) {

    val platform: Map<*,*>? by args.Argument("platform")
    val type: String? by args.Argument("type")
    val path: String? by args.Argument("path")
    val eventData: Map<*,*>? by args.Argument("event_data")
    /**
     * Private because it serves only as the fallback source for fragment.
     */
    private val deeplink: String? by args.Argument("melidata-tracking-deeplink")
    val streamName: String? by args.Argument("stream_name")
    val experiments: Map<*,*>? by args.Argument("experiments")
    val applicationInfo: Map<*,*>? by args.Argument("application")
    val serverID: String? by args.Argument("server_id")

    var errorMessage: String? = null

    /**
     * Uses platform["fragment"] when it is a String; otherwise it parses the deeplink as a Uri,
     * and stays null when both are absent.
     */
    val fragment: String? =
        (platform?.get("fragment") as? String) ?: (deeplink?.let {
            DeeplinkParser.getFragment(Uri.parse(it))
        } ?: null)

    /**
     * Read from platform["http"]["utm"]; an empty map becomes null, so users see either a
     * non-empty map or null.
     */
    val utm = (platform?.get("http") as? Map<*,*>)?.get("utm")?.let { it as? Map<*, *> }?.takeUnless { it.isEmpty() }

    val httpUrl = (platform?.get("http") as? Map<*,*>)?.get("http_url") as? String

    /**
     * Returns true when the event is invalid; [errorMessage] then holds the reason.
     */
    fun validate(): Boolean {
        // Copied to a local so the delegated property can be smart-cast after the null check; path
        // is handled the same way below.
        val type = type
        if (type != null && (type == "event" || type == "view" || type == "show" || type == "watch")) {
            val path = path
            if (path != null && path.isNotEmpty()) {
                // A known type with a non-empty path is the only case that returns false, meaning
                // valid.
                return false
            }
            errorMessage = NativeApiTags.pathKey
        } else {
            errorMessage = "The 'type' cannot be null or empty and must be 'view' or 'event' of string type."
        }

        return true
    }

    companion object
}

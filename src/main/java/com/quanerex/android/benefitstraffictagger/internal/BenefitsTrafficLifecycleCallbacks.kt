package com.quanerex.android.benefitstraffictagger.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.net.Uri
import androidx.core.content.edit
import com.quanerex.android.benefitstraffictagger.BenefitsTrafficManager
import java.util.WeakHashMap

/**
 * Checks each activity's incoming deep-link URL for external traffic and, on a match, stores
 * `external_traffic_activated_at` with the current time. A URL already seen on the same activity
 * is not checked again.
 */
internal class BenefitsTrafficLifecycleCallbacks(
    private val manager: BenefitsTrafficManager,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let destroyed activities be collected. Values hold the last URL checked, null
     * included.
     */
    private val activityUrls = WeakHashMap<Activity, String?>()

    override fun onActivityResumed(activity: Activity) {
        val currentUrl = activity.intent?.data?.toString()

        // containsKey is needed because a stored null URL and a missing entry both read as null.
        if (activityUrls.containsKey(activity) && activityUrls[activity] == currentUrl) return

        activityUrls[activity] = currentUrl

        val urlString = currentUrl ?: ""
        val isExternal = if (urlString.isBlank()) {
            false
        } else {
            // Tries the raw URL, then its decoded form if decoding changed it, then the path
            // regex.
            ExternalTrafficDetector.detect(urlString)
                ?: Uri.decode(urlString).let { decoded ->
                    if (decoded != urlString) ExternalTrafficDetector.detect(decoded) else null
                }
                ?: run {
                    // Fall back to matching the part before the query and fragment.
                    val path = urlString.substringBefore('?').substringBefore('#')
                    // A URL starting with '?' has an empty path, so the query is matched instead:
                    // "?x#y" gives "?x".
                    val target = if (path.isEmpty()) urlString.substringBefore('#') else path
                    ExternalTrafficDetector.pathPattern.containsMatchIn(target)
                }
        }
        if (isExternal) {
            manager.preferences.edit {
                // Each match overwrites the timestamp with the latest time.
                putLong("external_traffic_activated_at", manager.timeProvider())
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

package com.quanerex.android.matt.core.utils

import android.content.Intent
import com.quanerex.android.matt.core.storage.AttrStorage

/**
 * Intent checks of the attribution tracker.
 */
object AttrIntentUtils {

    // GUESS: no caller names the query parameter that selects a mock scenario.
    private const val MOCK_SCENARIO_PARAM = "attr_mock_scenario"

    /**
     * A deeplink opened by the user: a VIEW intent with a hierarchical data URI, not relaunched
     * from the recent apps list (that would track the same entry again).
     */
    fun isTrackableIntent(intent: Intent): Boolean {
        val data = intent.data ?: return false
        return intent.action == Intent.ACTION_VIEW &&
            data.isHierarchical &&
            intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0
    }

    /**
     * Marks the session's entry deeplink as tracked: later deeplinks of the same session are not
     * tracked again (deferred ones still are).
     */
    fun resetTrackingState() {
        AttrStorage.getInstance().shouldTrack = false
    }

    /**
     * The mock scenario a tracked URL asks for, or null for a URL that names none (or is not a
     * hierarchical URI).
     */
    fun getMockScenario(url: String): String? = try {
        val uri = android.net.Uri.parse(url)
        if (uri.isHierarchical) uri.getQueryParameter(MOCK_SCENARIO_PARAM)?.takeIf { it.isNotEmpty() } else null
    } catch (e: Exception) {
        null
    }
}

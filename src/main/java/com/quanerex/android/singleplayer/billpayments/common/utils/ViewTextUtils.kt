package com.quanerex.android.singleplayer.billpayments.common.utils

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.singleplayer.billpayments.common.dto.TrackDetails
import kotlinx.coroutines.MainScope

/**
 * Shared helpers of the bill payment screens: texts from the backend (which may carry HTML
 * markup), deeplink query values, the session values kept in the "service_flow" preferences (the
 * starting page and subflow that PxTrackerConfig reads), track details and mobile actions.
 */
object ViewTextUtils {

    /** Preferences file that PxTrackerConfig reads the starting page from. */
    private const val SESSION_PREFERENCES = "service_flow"

    /**
     * Shows [text] in [view], rendering its HTML markup. A null text clears the view.
     */
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        view.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /**
     * The value of the query parameter [key], or an empty string when [params] lacks it.
     */
    @JvmStatic
    fun getParam(key: String, params: Map<String, String?>?): String = params?.get(key).orEmpty()

    /**
     * Keeps [value] under [key] in the session preferences.
     */
    @JvmStatic
    fun put(context: Context, key: String, value: String?) {
        context.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * Drops the session value kept under [key].
     */
    @JvmStatic
    fun remove(context: Context, key: String) {
        context.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    /**
     * Adds every track detail to [properties] under its key; a later detail with the same key wins.
     */
    @JvmStatic
    fun putTrackDetails(trackDetails: List<TrackDetails>?, properties: MutableMap<String, in String>) {
        trackDetails?.forEach { detail -> properties[detail.key] = detail.value }
    }

    /**
     * Runs the mobile action that [targetId] names with [data] as its arguments, in the screen's
     * lifecycle scope when the client's context has one, and reports the result to [onSuccess] or
     * the failure to [onError]. A missing target is reported as a failure.
     */
    @JvmStatic
    fun executeMobileAction(
        actionClient: ActionClient,
        targetId: String?,
        onSuccess: (Any?) -> Any?,
        onError: (Throwable) -> Any?,
        data: Bundle?
    ) {
        if (targetId.isNullOrEmpty()) {
            onError(IllegalArgumentException("Mobile action target is missing."))
            return
        }
        val scope = (actionClient.context as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.coreExecuteMobileAction(
            { ActionExecutor.execute(actionClient, targetId, data) },
            { result -> onSuccess(result.getOrNull()) },
            { throwable -> onError(throwable) }
        )
    }
}

/**
 * Keeps [value] under [key] in the session preferences, as [ViewTextUtils.put].
 */
fun Context.savePreference(key: String, value: String?) {
    ViewTextUtils.put(this, key, value)
}

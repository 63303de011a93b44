package com.quanerex.android.matt.core.services.pms

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.quanerex.android.matt.core.configurators.MattConfigurator
import java.util.concurrent.TimeUnit

/**
 * Keeps the campaign tool (PMS) a deeplink carries: the matt_tool parameter, else tool, with the
 * deeplink's query, for 30 days. A newer tool replaces the stored one. Nothing is kept while
 * MattConfigurator.enabled is not true, or for a URI that names no tool.
 */
class PmsTracker private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun track(uri: Uri?) {
        if (uri == null || !uri.isHierarchical || MattConfigurator.enabled != true) return
        val toolId = uri.getQueryParameter(MATT_TOOL_PARAM).takeUnless { it.isNullOrEmpty() }
            ?: uri.getQueryParameter(TOOL_PARAM)
        if (toolId.isNullOrEmpty()) return
        preferences.edit()
            .putString(KEY_TOOL_ID, toolId)
            .putString(KEY_QUERY, uri.encodedQuery)
            .putLong(KEY_EXPIRES, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(DAYS_TO_EXPIRE))
            .apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "matt_pms"
        private const val KEY_TOOL_ID = "tool_id"
        private const val KEY_QUERY = "query"
        private const val KEY_EXPIRES = "expires_date"
        private const val MATT_TOOL_PARAM = "matt_tool"
        private const val TOOL_PARAM = "tool"
        // As PMS.DAYS_TO_EXPIRE (the PMS DTO is not in the build yet).
        private const val DAYS_TO_EXPIRE = 30L

        @Volatile
        private var instance: PmsTracker? = null

        @JvmStatic
        fun getInstance(context: Context): PmsTracker =
            instance ?: synchronized(this) {
                instance ?: PmsTracker(context).also { instance = it }
            }
    }
}

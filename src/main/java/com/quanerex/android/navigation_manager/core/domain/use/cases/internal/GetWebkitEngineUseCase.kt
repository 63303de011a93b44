package com.quanerex.android.navigation_manager.core.domain.use.cases.internal

import android.net.Uri
import com.quanerex.android.navigation_manager.core.model.EngineType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The webkit engine a webview deeplink opens with, picked as DeeplinksInfoProvider picks a tab's
 * webkit fragment: the page engine when the remote flag is on, otherwise the "webkit-engine" query
 * parameter ("1" landing, "2" page), and landing when it is missing or unknown.
 */
internal class GetWebkitEngineUseCase {

    operator fun invoke(uri: Uri): EngineType {
        if (FeatureFlagChecker.isFeatureEnabled(PAGE_FRAGMENT_FLAG, false)) {
            return EngineType.PAGE
        }
        return when (uri.getQueryParameter(ENGINE_PARAMETER)) {
            LANDING_ENGINE_ID -> EngineType.LANDING
            PAGE_ENGINE_ID -> EngineType.PAGE
            else -> EngineType.LANDING
        }
    }

    companion object {
        private const val PAGE_FRAGMENT_FLAG = "nav_manager_is_webkit_page_fragment_enabled"
        private const val ENGINE_PARAMETER = "webkit-engine"
        private const val LANDING_ENGINE_ID = "1"
        private const val PAGE_ENGINE_ID = "2"
    }
}

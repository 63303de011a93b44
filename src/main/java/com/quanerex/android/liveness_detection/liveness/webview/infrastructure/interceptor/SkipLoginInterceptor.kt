/*
 * Marks the page as not needing login by finding the first SessionLessComponent in the given
 * behaviours and calling shouldSkipLogin() on it; a null collection or one without such a
 * component changes nothing.
 */
package com.quanerex.android.liveness_detection.liveness.webview.infrastructure.interceptor

import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.a
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor that configures that login should be skipped.
 */
internal class SkipLoginInterceptor : a {
    override fun a(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: com.quanerex.android.commons.core.behaviour.a?
    ) {
        val component =
            behaviourCollection?.firstOrNull { it is SessionLessComponent } as? SessionLessComponent
        component?.shouldSkipLogin()
    }
}

package com.quanerex.android.regulations.ifpe.presentation.ui.webview.configurator

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor class for handling session-less login in the regulations WebView.
 * This interceptor ensures that the login process is skipped for session-less operations.
 */
class SessionLessLoginInterceptor : PageInterceptor {
    /**
     * Skips login on the first SessionLessComponent of the behaviour collection.
     * @param queryParamsProvider The provider for query parameters.
     * @param behaviourCollection The collection of behaviors, optional.
     */
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?
    ) {
        // A null collection does nothing. Only the first SessionLessComponent skips login, and the
        // cast cannot fail because the predicate already checked the type.
        behaviourCollection?.let {
            it.firstOrNull { behaviour -> behaviour is SessionLessComponent }
                ?.let { sessionLessComponent -> (sessionLessComponent as SessionLessComponent).shouldSkipLogin() }
        }
    }
}

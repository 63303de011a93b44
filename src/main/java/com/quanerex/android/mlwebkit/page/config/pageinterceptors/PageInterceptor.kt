package com.quanerex.android.mlwebkit.page.config.pageinterceptors

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Runs when a WebKit page is configured, with the page's query parameters and the behaviours of
 * its screen (null when it has none), so it can set those behaviours up for the page (for
 * example, tell a session-less component to skip the login).
 */
interface PageInterceptor {
    fun intercept(queryParamsProvider: QueryParamsProvider, behaviourCollection: BehaviourCollection?)
}

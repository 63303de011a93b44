/*
 * Builds the list of page interceptors allowed in sessionless webviews. Only
 * ChallengesWebViewInterceptor instances can pass, and only while the named feature flag is
 * enabled. Every other interceptor type is dropped, and the kept ones stay in input order.
 */
package com.quanerex.android.authchallenges

import com.quanerex.android.authchallenges.commons.webview.interceptors.ChallengesWebViewInterceptor
import com.quanerex.android.authchallenges.data.AuthChallengesRepository
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object AuthChallengesInterceptors {

    val dataSource = AuthChallengesRepository()

    fun filterSessionlessInterceptors(vararg interceptors: PageInterceptor): ArrayList<PageInterceptor> {
        val finalInterceptors = arrayListOf<PageInterceptor>()
        for (interceptor in interceptors) {
            // For example, input [other, challenges] gives [challenges] with the flag on and an
            // empty list with it off. An empty vararg also gives an empty list.
            when (interceptor) {
                is ChallengesWebViewInterceptor -> {
                    // The flag is checked again for each matching interceptor.
                    if (FeatureFlagChecker.isFeatureEnabled(
                            "is_auth_challenges_pv_sessionless_webviews_enabled",
                            true,
                        )
                    ) {
                        finalInterceptors.add(interceptor)
                    }
                }
            }
        }

        return finalInterceptors
    }
}

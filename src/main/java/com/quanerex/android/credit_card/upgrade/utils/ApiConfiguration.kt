/*
 * Resolves the base URL and the full configuration URL for a Scope from a fixed
 * scope-to-EnvironmentUrl table.
 */
package com.quanerex.android.credit_card.upgrade.utils

object ApiConfiguration {

    private val environmentConfig: HashMap<Scope, EnvironmentUrl> = hashMapOf(
        Scope.PRODUCTION to NetworkUtils.URL.PRODUCTION,
        Scope.BETA to NetworkUtils.URL.BETA,
        Scope.MOCK to NetworkUtils.URL.MOCK,
        Scope.LOCAL to NetworkUtils.URL.LOCAL,
        Scope.CUSTOM to NetworkUtils.URL.CUSTOM
    )

    fun obtainBaseUrl(scope: Scope): String = environmentConfig[scope]?.baseURL.orEmpty()

    /**
     * Joins the base URL and the path, treating a missing entry or a null path as empty text; for
     * CUSTOM this gives just the local base URL.
     */
    fun obtainConfigUrl(scope: Scope): String = environmentConfig[scope].let {
        "${it?.baseURL.orEmpty()}${it?.path.orEmpty()}"
    }
}

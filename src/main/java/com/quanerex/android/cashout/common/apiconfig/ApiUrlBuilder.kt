/*
 * Fills a base URL template, replacing every "[site]" with the lowercase site id and every
 * "[scope]" with the scope's path segment.
 */
package com.quanerex.android.cashout.common.apiconfig

import com.quanerex.android.authentication.AuthenticationFacade

class ApiUrlBuilder(private val baseUrl: String) {
    fun buildUrl(scope: CashoutScope): String {
        val site = AuthenticationFacade.getSiteId().toString().lowercase()
        val scopeValue = scope.value

        return baseUrl
            .replace(oldValue = "[site]", newValue = site)
            .replace(oldValue = "[scope]", newValue = scopeValue)
    }
}

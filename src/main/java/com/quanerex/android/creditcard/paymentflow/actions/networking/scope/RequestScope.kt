/*
 * Holds a RequestScopeRepository and declares two request scopes: LOCAL and PRODUCTION.
 */
package com.quanerex.android.creditcard.paymentflow.actions.networking.scope

class RequestScope(requestScopeRepository: RequestScopeRepository) {

    val requestScopeRepository = requestScopeRepository

    enum class SCOPE {
        LOCAL, PRODUCTION
    }

}

/*
 * Holds the process-wide current Scope, which stays PRODUCTION until registerScopeProvider
 * replaces it.
 */
package com.quanerex.android.credit_card.upgrade.utils

object ScopeProvider {

    var scope: Scope = Scope.PRODUCTION

    fun registerScopeProvider(scope: Scope) {
        this.scope = scope
    }
}

/*
 * Holds a BindSessionService reference that starts as null and can be assigned only from inside
 * this class.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.infrastructure.networking.restadapter

import com.quanerex.android.security_two_fa.totpinapp.bindingsession.infrastructure.service.BindSessionService

class BindSessionRestClient {
    var service: BindSessionService? = null
        private set

    companion object {
    }
}

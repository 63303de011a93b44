/*
 * Reports whether the user is logged in by reading a flag from the intro screen key-value storage.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.localstorage.IntroLocalStorageTeamCatalog

class LoginStatusStore(
    private val localStorage: IntroScreenLocalStorage
) : IntroScreenEvent {

    /**
     * A missing or non-Boolean stored value yields false. Storage that is not
     * IntroScreenLocalStorageImpl makes the cast throw.
     */
    override suspend fun isLogged(): Boolean {
        val storage = localStorage as IntroScreenLocalStorageImpl
        val value = storage.simpleKvs.get(IntroLocalStorageTeamCatalog.isLogged)
        return (value as? Boolean) ?: false
    }
}

/*
 * Stores the logged-in flag under the same catalog key that the reader uses.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.mercadopago_login.login.introscreen.domain.localstorage.IntroLocalStorageTeamCatalog

suspend fun writeIsLogged(simpleKvs: SimpleKVS, isLogged: Boolean): Boolean {
    val key = IntroLocalStorageTeamCatalog.isLogged
    // Returns true when putAsync gives any non-null result, and false when it gives null.
    return simpleKvs.putAsync(key, isLogged) != null
}

/*
 * Reads the logged-in flag from the key-value store, suspending until the lookup finishes.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.mercadopago_login.login.introscreen.domain.localstorage.IntroLocalStorageTeamCatalog

suspend fun readIsLogged(simpleKvs: SimpleKVS): Boolean? {
    val key = IntroLocalStorageTeamCatalog.isLogged
    // Any stored value that is not a Boolean becomes null rather than throwing.
    return simpleKvs.getAsync(key) as? Boolean
}

/*
 * Stores the user's language as the locale inside the locally saved configuration.
 * getConfiguration first asks getLanguage for the network value. Then, under the mutex, it loads
 * the stored configuration, sets its locale, serializes it with the storage's gson and writes it
 * to the "user_configuration" preferences under "configuration". The mutex keeps concurrent calls
 * from interleaving this read-modify-write.
 */
package com.quanerex.user.configuration.repository

import android.content.Context
import com.quanerex.user.configuration.dto.UserLanguage
import com.quanerex.user.configuration.local.UserConfigurationStorage
import com.quanerex.user.configuration.network.ConfigurationNetwork
import com.quanerex.user.configuration.network.NetworkResult2
import com.quanerex.user.configuration.usecase.ConfigurationUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConfigurationRepository(
    val network: ConfigurationNetwork,
    val local: UserConfigurationStorage,
    val localeUseCase: ConfigurationUseCase,
) {

    val mutex = Mutex()

    suspend fun getConfiguration(context: Context) {
        // The network request runs before the lock is taken, so the mutex is held only for the
        // local read and write.
        val language = getLanguage()
        mutex.withLock {
            // Stored configuration is updated with the user's language and written back to disk
            val configuration = local.loadConfiguration(context)
            // A failed request gives null here, which clears any stored locale.
            configuration.locale = language?.locale
            val json = local.gson.toJson(configuration)
            context.getSharedPreferences("user_configuration", Context.MODE_PRIVATE)
                .edit()
                .putString("configuration", json)
                .apply()
        }
    }

    /**
     * Only a Success2 result yields a language; every other result maps to null.
     */
    suspend fun getLanguage(): UserLanguage? = when (val result = network.getLanguage()) {
        is NetworkResult2.Success2 -> result.value as UserLanguage?
        else -> null
    }
}

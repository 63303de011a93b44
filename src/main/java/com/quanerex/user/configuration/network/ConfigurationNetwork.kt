/*
 * Fetches the user's locale as a NetworkResult2, success or caught failure.
 */
package com.quanerex.user.configuration.network

class ConfigurationNetwork(val service: ConfigurationService) {

    suspend fun getLanguage() = suspendNetwork { service.getLanguage() }
}

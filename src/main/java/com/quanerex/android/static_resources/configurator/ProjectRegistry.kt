/*
 * Collects project registrations in memory and passes that list to ResourcesRepository.initialize
 * when loadResources runs.
 */
package com.quanerex.android.static_resources.configurator

import com.quanerex.android.static_resources.ResourcesRepository

object ProjectRegistry {

    private val registeredProjects = ArrayList<RegistrationProject>()

    @Suppress("TooGenericExceptionCaught")
    suspend fun loadResources(
        callback: () -> Unit,
        errorCallback: ((exception: Exception) -> Unit)?,
    ) {
        try {
            ResourcesRepository.initialize(
                registrations = registeredProjects,
                onResult = callback,
            )
        } catch (exception: Exception) {
            // Any Exception thrown by initialize ends here, and with a null errorCallback it is
            // dropped silently.
            errorCallback?.invoke(exception)
        }
    }

    /**
     * Synchronized keeps concurrent register calls from corrupting the ArrayList; duplicate
     * registrations are kept as separate entries.
     */
    @Synchronized
    fun register(
        name: String,
        site: String,
        supportedVersion: String,
    ) {
        registeredProjects.add(
            RegistrationProject(
                name = name,
                site = site,
                supportedVersion = supportedVersion,
            ),
        )
    }
}

/*
 * Starts loading the user configuration in the background. init launches a coroutine on the shared
 * IO scope. The first use of the repository resolves it lazily from DependencyContainer, and the
 * repository then loads the configuration with the given Context. Since the lookup runs inside the
 * launched coroutine, a missing or duplicate registration becomes an exception sent to the scope's
 * handler instead of being thrown from init.
 */
package com.quanerex.user.configuration

import android.content.Context

import com.quanerex.user.configuration.di.DependencyContainer
import com.quanerex.user.configuration.dto.UserConfigurationInjectException
import com.quanerex.user.configuration.dto.UserConfigurationMultiplesInjectException
import com.quanerex.user.configuration.repository.ConfigurationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public object UserConfiguration {
    internal val scope = UserConfigurationScope(name = "UserConfigurationScope", dispatcher = Dispatchers.IO)

    /**
     * Keeps registered Triples whose first item is the ConfigurationRepository class and whose
     * second item equals initParams. A Function0 third item is invoked as a factory, and any other
     * third item is used as is. A failed resolution is not cached, so the next access tries again.
     */
    internal val userConfigurationRepository: ConfigurationRepository by lazy {
        val initParams = ""
        DependencyContainer
            .dependencies
            .value
            .items
            .filterIsInstance<Triple<*, *, *>>()
            .filter { it.first == ConfigurationRepository::class.java }
            .filter { it.second == initParams }
            .map { (it.third as? Function0<*>)?.invoke() ?: it.third }
            .filterIsInstance<ConfigurationRepository>()
            .let { instances ->
                if (instances.size > 1) {
                    // Two or more matches are ambiguous, so resolution fails instead of choosing
                    // one.
                    throw UserConfigurationMultiplesInjectException()
                }
                // Zero matches means no repository was registered.
                instances.firstOrNull() ?: throw UserConfigurationInjectException()
            }
    }

    @JvmStatic
    public fun init(context: Context) {
        // init returns at once, and the result of getConfiguration is not kept here.
        scope.launch {
            userConfigurationRepository.getConfiguration(context)
        }
    }
}

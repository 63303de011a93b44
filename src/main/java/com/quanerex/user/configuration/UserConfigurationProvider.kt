/*
 * Exposes the configuration storage and the use case as lazily resolved singletons from
 * DependencyContainer. Both use the same lookup. It scans the registered Triples for the wanted
 * class with an empty second item, invokes the third item if it is a Function0 factory, keeps
 * instances of the wanted type, and requires exactly one. These lookups run on the caller's thread
 * at first access, so the registration must already exist or the read throws.
 */
package com.quanerex.user.configuration

import com.quanerex.user.configuration.di.DependencyContainer
import com.quanerex.user.configuration.dto.UserConfigurationInjectException
import com.quanerex.user.configuration.dto.UserConfigurationMultiplesInjectException
import com.quanerex.user.configuration.local.UserConfigurationStorage
import com.quanerex.user.configuration.usecase.ConfigurationUseCase

public object UserConfigurationProvider {
    /**
     * A successful resolution is cached for later reads. A thrown exception is not cached, so the
     * next read retries.
     */
    public val localConfig: UserConfigurationStorage by lazy {
        DependencyContainer.dependencies.value.items
            .filterIsInstance<Triple<*, *, *>>()
            .filter { it.first == UserConfigurationStorage::class.java }
            .filter { it.second == "" }
            .map { (it.third as? Function0<*>)?.invoke() ?: it.third }
            .filterIsInstance<UserConfigurationStorage>()
            .let { instances ->
                if (instances.size > 1) {
                    // Every matching factory has already run by this point, even when the lookup
                    // is then rejected as ambiguous.
                    throw UserConfigurationMultiplesInjectException()
                }
                // Zero matching registrations.
                instances.firstOrNull() ?: throw UserConfigurationInjectException()
            }
    }

    /**
     * This is resolved independently of localConfig. For example, with
     * (ConfigurationUseCase::class.java, "", { impl }) registered, the lambda runs once and impl
     * is returned on every later read.
     */
    public val useCase: ConfigurationUseCase by lazy {
        DependencyContainer.dependencies.value.items
            .filterIsInstance<Triple<*, *, *>>()
            .filter { it.first == ConfigurationUseCase::class.java }
            .filter { it.second == "" }
            .map { (it.third as? Function0<*>)?.invoke() ?: it.third }
            .filterIsInstance<ConfigurationUseCase>()
            .let { instances ->
                if (instances.size > 1) {
                    throw UserConfigurationMultiplesInjectException()
                }
                instances.firstOrNull() ?: throw UserConfigurationInjectException()
            }
    }
}

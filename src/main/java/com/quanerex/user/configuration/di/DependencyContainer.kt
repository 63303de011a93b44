package com.quanerex.user.configuration.di

import com.google.gson.Gson
import com.quanerex.user.configuration.local.ConfigurationSettings
import com.quanerex.user.configuration.local.UserConfigurationStorage
import com.quanerex.user.configuration.usecase.ConfigurationUseCase

object DependencyContainer {

    /**
     * Built once on first read of value, and later reads reuse that same list. Each entry is
     * (type, qualifier, builder): the local configuration storage and the configuration use case,
     * unqualified, the way UserConfigurationProvider looks them up.
     */
    val dependencies = lazy(DependenciesBlock { list ->
        list.items.add(Triple(UserConfigurationStorage::class.java, "", { UserConfigurationStorage(Gson(), ConfigurationSettings()) }))
        list.items.add(Triple(ConfigurationUseCase::class.java, "", { ConfigurationUseCase() }))
    })
}

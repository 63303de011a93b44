/*
 * Registers the nickname API client and the service that wraps it, both as single instances, in
 * this module's container when the object is first accessed. The API comes from
 * UserNicknameApi.FACTORY, and the service receives it through the userNicknameApi delegate, so
 * resolving the service also resolves the API. Only the service is public, and
 * NicknameRepositoryModule reads it to build repositories.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.framework.UserNicknameApi
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.framework.UserNicknameService
import org.koin.core.qualifier.StringQualifier

internal object NicknameServiceModule : DependencyModule() {

    // Single instance registered under an empty qualifier
    private val userNicknameApi: DependencyDelegate<UserNicknameApi> = run {
        // Runs on first resolution; as a single, later resolutions reuse that instance rather than
        // calling create() again.
        val definition: DependencyResolver.() -> UserNicknameApi = { UserNicknameApi.FACTORY.create() }
        val container = dependencyModuleContainer
        container.addDefinition("", UserNicknameApi::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", UserNicknameApi::class.java), this)
    }

    // Single instance registered under an empty qualifier
    val userNicknameService: DependencyDelegate<UserNicknameService> = run {
        val definition: DependencyResolver.() -> UserNicknameService = { UserNicknameService(userNicknameApi()) }
        val container = dependencyModuleContainer
        container.addDefinition("", UserNicknameService::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        // The key mirrors the empty name and class given to addDefinition above.
        DependencyDelegate(DependencyKey("", UserNicknameService::class.java), this)
    }
}

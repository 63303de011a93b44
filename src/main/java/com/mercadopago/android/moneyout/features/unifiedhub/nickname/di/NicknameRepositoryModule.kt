/*
 * Registers the nickname data layer in this module's container when the object is first accessed:
 * a single NicknameValidationsHolder and a factory UserNicknameRepository. Each repository is
 * built from the service exposed by NicknameServiceModule, the crowding repository from
 * CommonsModule and the validations holder. Each definition is added under an empty qualifier and
 * then wrapped in a DependencyDelegate keyed the same way.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.NicknameValidationsHolder
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.UserNicknameRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNicknameRepository
import org.koin.core.qualifier.StringQualifier

internal object NicknameRepositoryModule : DependencyModule() {

    /**
     * Reading the object here runs its initializer, which adds its definitions to its own
     * container.
     */
    private val nicknameServiceModule = NicknameServiceModule

    // Single instance registered under an empty qualifier
    private val nicknameValidations: DependencyDelegate<NicknameValidationsHolder> = run {
        // The lambda runs only when the dependency is resolved, not while this object is
        // initialized.
        val definition: DependencyResolver.() -> NicknameValidationsHolder = { NicknameValidationsHolder() }
        val container = dependencyModuleContainer
        container.addDefinition("", NicknameValidationsHolder::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        // The key repeats the empty name and the class passed to addDefinition, so the two must
        // change together.
        DependencyDelegate(DependencyKey("", NicknameValidationsHolder::class.java), this)
    }

    private val commonsModule = CommonsModule

    // New instance on every resolution, registered under an empty qualifier
    val userNicknameRepository: DependencyDelegate<UserNicknameRepository> = run {
        // The other modules are reached each time a repository is built, so their definitions must
        // be registered by then.
        val definition: DependencyResolver.() -> UserNicknameRepository = {
            UserNicknameRepositoryImp(
                nicknameServiceModule.userNicknameService(), commonsModule.crowdingRepository(), nicknameValidations()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", UserNicknameRepository::class.java) {
            factory(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", UserNicknameRepository::class.java), this)
    }
}

/*
 * Registers two root-scope Koin bean definitions with the crab DI container and exposes one
 * DependencyDelegate for each. Gson is registered as a singleton, so all callers share one
 * instance, while AuthRepository is registered as a factory that builds a new AuthRepositoryImpl
 * per request. Both registrations use the same sequence as the other module: builder lambda, then
 * addDefinition keyed by qualifier and class, then a delegate keyed by that same pair.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.di

import com.facebook.z
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.data.auth.AuthRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.domain.auth.repository.AuthRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object DataCrabModule : CrabDiModule() {
    val gsonDelegate: DependencyDelegate

    /**
     * Despite its name, this delegate is keyed to AuthRepository.
     */
    val userSessionRepositoryDelegate: DependencyDelegate

    init {
        // The builder takes no dependencies, so its DependencyResolver receiver goes unused.
        val gson: DependencyResolver.() -> Gson = { Gson() }
        val gsonContainer = dependencyModuleContainer
        gsonContainer.addDefinition("", Gson::class.java) {
            // Singleton definition under an empty qualifier in the root scope
            val qualifier = StringQualifier("")
            val definition = GsonDefinition(gson, gsonContainer)
            val instanceFactory = z.v(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    Gson::class,
                    qualifier,
                    definition,
                    Kind.Singleton,
                    emptyList()
                ),
                this
            )
            // The flag is checked only for this singleton; when it is set, the Gson factory is
            // handed to prepareForCreationAtStart.
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        gsonDelegate = DependencyDelegate(
            DependencyKey("", Gson::class.java as Class<Any>),
            this
        )

        // The definition is bound to the AuthRepository interface, so callers receive
        // AuthRepositoryImpl only through that type.
        val userSessionRepository: DependencyResolver.() -> AuthRepository = { AuthRepositoryImpl() }
        val sessionContainer = dependencyModuleContainer
        sessionContainer.addDefinition("", AuthRepository::class.java) {
            // Factory definition under an empty qualifier in the root scope
            val qualifier = StringQualifier("")
            val definition = UserSessionRepositoryDefinition(userSessionRepository, sessionContainer)
            val instanceFactory = z.u(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AuthRepository::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // Must use the same qualifier and AuthRepository class as the addDefinition call above so
        // the two keys match.
        userSessionRepositoryDelegate = DependencyDelegate(
            DependencyKey("", AuthRepository::class.java as Class<Any>),
            this
        )
    }

}

/*
 * Registers TransferValidationsScheduledRepositoryImpl as a Koin definition in the given Module,
 * qualified by qualifierName. The module creates one whose block wraps the resolved
 * TransferValidationsRepository in the impl.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsScheduledRepositoryImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class TransferValidationsRepositoryBeanDefinition(
    val qualifierName: String,
    val block: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(qualifierName)
        val definition = ScopedFactoryAdapterTwo(block, container)
        // The primary type is the concrete impl class and there are no secondary types, so Koin
        // binds this factory only under that class and the qualifier. Its definition wrapper
        // differs from those used by the other bean definitions.
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TransferValidationsScheduledRepositoryImpl::class,
                qualifier,
                definition,
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}

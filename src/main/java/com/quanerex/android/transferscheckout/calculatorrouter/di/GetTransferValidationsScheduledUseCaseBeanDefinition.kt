/*
 * Registers GetTransferValidationsScheduledUseCase as a Koin definition in the Module passed to
 * invoke, under a StringQualifier built from qualifierName. TransferValidationsScheduledModule
 * creates one whose block builds the use case from the resolved scheduled repository impl.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsScheduledUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class GetTransferValidationsScheduledUseCaseBeanDefinition(
    val qualifierName: String,
    val block: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(qualifierName)
        val definition = UseCaseResolverFactoryFunction(block, container)
        // A Kind.Factory bean in the root scope with no secondary types is not kept as a singleton
        // and is found only under the use case class and this qualifier.
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GetTransferValidationsScheduledUseCase::class,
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

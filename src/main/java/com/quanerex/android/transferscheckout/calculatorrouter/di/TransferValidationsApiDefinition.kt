/*
 * Turns a stored factory lambda and module container into a Koin configuration step that, when
 * invoked on a Module, binds RecentDefinitionApi as a factory under StringQualifier(name), with
 * construction going through FactoryDefinitionAdapter18.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.RecentDefinitionApi
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

// Registers the API factory in the Koin module under the given qualifier name.
class TransferValidationsApiDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val moduleContainer: DependencyModuleContainer
) : (Module) -> Unit {
    /**
     * Because the class is itself a (Module) -> Unit, nothing is registered until a caller invokes
     * it on a module.
     */
    override fun invoke(module: Module) {
        module.factory<RecentDefinitionApi>(
            StringQualifier(name),
            FactoryDefinitionAdapter18(factory, moduleContainer)
        )
    }
}

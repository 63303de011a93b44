/*
 * Registers HandleSetFavoriteAccountProfileBloc in a Koin module; the instance acts as a (Module)
 * -> Unit lambda.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.HandleSetFavoriteAccountProfileBloc
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

internal class SetFavoriteAccountProfileBlocDefinition(
    val name: String,
    val function: (com.quanerex.android.crab_di_android.core.resolvers.b) -> Any,
    val container: com.quanerex.android.crab_di_android.core.module.e
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Declared as a Koin single qualified by name, so lookups with that qualifier share one
        // instance. Creation goes through SetFavoriteAccountProfileBlocProvider with the given
        // function and container.
        module.single<HandleSetFavoriteAccountProfileBloc>(
            StringQualifier(name),
            definition = SetFavoriteAccountProfileBlocProvider(function, container)
        )
    }
}

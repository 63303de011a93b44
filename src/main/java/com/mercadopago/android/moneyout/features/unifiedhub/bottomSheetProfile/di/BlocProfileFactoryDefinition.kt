/*
 * Registers ProfileBlocsGroup in a Koin module: an instance is itself a (Module) -> Unit, so it
 * can be applied to a Module like a plain configuration lambda.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileBlocsGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

internal class BlocProfileFactoryDefinition(
    val name: String,
    val function: (com.quanerex.android.crab_di_android.core.resolvers.b) -> Any,
    val container: com.quanerex.android.crab_di_android.core.module.e
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The name becomes the Koin qualifier. The resolver-taking function and container go into
        // BlocProfileFactoryProvider, which Koin uses as the single's definition.
        module.single<ProfileBlocsGroup>(
            StringQualifier(name),
            definition = BlocProfileFactoryProvider(function, container)
        )
    }
}

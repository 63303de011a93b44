/*
 * Registers nothing until the object is applied to a Koin module, since it is used as a function
 * of that module. At that point it adds one PixHomeTransferTrackWrapper entry whose instances are
 * built by a FetchBankNameUseCase that holds the stored provider and dependency module. The
 * file-level suppression lets it compile against declarations that other modules mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeTransferTrackWrapper
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Registers a factory of [PixHomeTransferTrackWrapper] in the root scope under the given qualifier. */
class ThirdMapperFactoryDefinition(
    private val qualifierName: String,
    private val mapperProvider: (Any?) -> Any?,
    private val dependencyModule: DependencyModule
) : Function1<Module, Unit> {

    override fun invoke(moduleScope: Module): Unit {
        // Koin keys entries by type plus qualifier, so two registrations that share a
        // qualifierName address the same PixHomeTransferTrackWrapper entry.
        val qualifier = StringQualifier(qualifierName)
        val definition = FetchBankNameUseCase(mapperProvider, dependencyModule)
        // Kind.Factory runs the FetchBankNameUseCase definition again on every lookup, so no
        // instance is shared. With no secondary types bound, only a request for
        // PixHomeTransferTrackWrapper itself resolves here.
        val res = ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PixHomeTransferTrackWrapper::class, qualifier, definition, Kind.Factory, listOf<KClass<*>>()), moduleScope)
        Pair(moduleScope, res)
    }
}

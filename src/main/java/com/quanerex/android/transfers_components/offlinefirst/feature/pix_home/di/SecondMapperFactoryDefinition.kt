/*
 * Registers nothing until the object is applied to a Koin module, since it is used as a function
 * of that module. At that point it adds one PixHomeTransferTrackHolder entry whose instances are
 * built by a ListRowInsets that holds the stored provider and dependency module. The file-level
 * suppression lets it compile against declarations that other modules mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeTransferTrackHolder
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Registers a factory of [PixHomeTransferTrackHolder] in the root scope under the given qualifier. */
class SecondMapperFactoryDefinition(
    private val qualifierName: String,
    private val mapperProvider: (Any?) -> Any?,
    private val dependencyModule: DependencyModule
) : Function1<Module, Unit> {

    override fun invoke(moduleScope: Module): Unit {
        // Koin keys entries by type plus qualifier, so two registrations that share a
        // qualifierName address the same PixHomeTransferTrackHolder entry.
        val qualifier = StringQualifier(qualifierName)
        val definition = ListRowInsets(mapperProvider, dependencyModule)
        // Kind.Factory runs the ListRowInsets definition again on every lookup, so no instance is
        // shared. With no secondary types bound, only a request for PixHomeTransferTrackHolder
        // itself resolves here.
        val res = ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PixHomeTransferTrackHolder::class, qualifier, definition, Kind.Factory, listOf<KClass<*>>()), moduleScope)
        Pair(moduleScope, res)
    }
}

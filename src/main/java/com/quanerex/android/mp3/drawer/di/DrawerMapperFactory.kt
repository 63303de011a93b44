/*
 * Always returns the DrawerMapper object itself, so every resolution yields that same instance,
 * and the resolver argument goes unused.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerMapper

internal object DrawerMapperFactory : (DependencyResolver) -> DrawerMapper {
    override fun invoke(factory: DependencyResolver): DrawerMapper = DrawerMapper
}

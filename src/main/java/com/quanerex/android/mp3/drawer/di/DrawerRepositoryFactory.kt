/*
 * Builds a new DrawerRepositoryImpl on each call and exposes it as DrawerRepository. The resolver
 * argument is not read.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp3.drawer.data.repository.DrawerRepositoryImpl

internal object DrawerRepositoryFactory : (DependencyResolver) -> DrawerRepository {
    override fun invoke(factory: DependencyResolver): DrawerRepository = DrawerRepositoryImpl()
}

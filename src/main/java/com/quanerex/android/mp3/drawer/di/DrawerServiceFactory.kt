/*
 * Gets the client held in DrawerServiceLocator.restClient and has it create a DrawerService
 * implementation through createService; the resolver argument is unused.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.drawer.data.service.DrawerService

internal object DrawerServiceFactory : (DependencyResolver) -> DrawerService {
    override fun invoke(factory: DependencyResolver): DrawerService = DrawerServiceLocator.restClient.value
        .createService(DrawerService::class.java)
}

package com.quanerex.android.wallet.home.core.di

import android.content.Context
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerFactoryDependencies

/**
 * Factory for creating container instances based on the container type.
 *
 * Each container is created once and reused on later calls.
 *
 */
object HomeContainerFactory {

    /**
     * Holds the cached containers for every type. It is created on the first createContainer call.
     */
    private var containerFactoryDependencies : ContainerFactoryDependencies? = null

    /**
     * Creates a container based on the specified type.
     *
     * @param context Context for initializing the container.
     * @param type Container type to create.
     * @return An instance of [HomeContainer] configured for the specified type.
     */
    fun createContainer(context: Context,type: ContainerEnum) : HomeContainer {
        // Created on the first call and then shared by both container types.
        containerFactoryDependencies = containerFactoryDependencies ?: ContainerFactoryDependencies()
        // Never null here, because the previous line assigns it.
        val factory = containerFactoryDependencies!!

        with(factory){
            return when(type){
                // Only the first call's context builds this container. Later calls get the cached
                // one whatever context they pass.
                ContainerEnum.HOME_CONTAINER -> homeDependencies ?: ProductionHomeContainer(context).also {
                    homeDependencies = it
                }

                ContainerEnum.NAVIGATION_CONTAINER -> navigationDependencies ?: ProductionNavigationContainer(context).also {
                    navigationDependencies = it
                }
            }
        }
    }
}

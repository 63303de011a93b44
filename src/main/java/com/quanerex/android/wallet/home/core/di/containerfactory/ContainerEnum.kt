package com.quanerex.android.wallet.home.core.di.containerfactory

/**
 * Contains the different types of containers there are so far..
 */
enum class ContainerEnum {

    /**
     * Basic container.
     */
    HOME_CONTAINER,

    /**
     * Container used to make the navigation menu work.
     */
    NAVIGATION_CONTAINER;

    /**
     * Empty companion lets extension functions be declared on ContainerEnum.Companion.
     */
    companion object
}

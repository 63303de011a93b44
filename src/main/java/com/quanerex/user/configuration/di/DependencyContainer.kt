package com.quanerex.user.configuration.di

object DependencyContainer {

    /**
     * Built once on first read of value, and later reads reuse that same list.
     */
    val dependencies = lazy(DependenciesBlock { block ->
        with(DependenciesImpl) {
            block()
        }
    })
}

package com.quanerex.android.transfers_components.offlinefirst.di.dependency

/**
 * Clase que genera dependencias.
 * @param factoryFunction es la función encargada de construir la instancia.
 * @param isSingle si es verdadero se guarda la instancia nueva.
 */
data class DependencyProvider(
    private val factoryFunction: Dependency.() -> Any,
    private val isSingle: Boolean = true
) {

    /**
     * The factory builds a new object on every invoke. Caching for isSingle is done by
     * DependencyLocator.
     */
    fun getFactory() = factoryFunction

    fun isSingle() = isSingle
}

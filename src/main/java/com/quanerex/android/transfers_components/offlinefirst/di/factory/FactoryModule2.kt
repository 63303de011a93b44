package com.quanerex.android.transfers_components.offlinefirst.di.factory

import com.quanerex.android.transfers_components.offlinefirst.di.dependency.Dependency
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyProvider

/**
 * Clase para crear módulos de dependencias.
 * @param builder - El builder para construir el módulo.
 */
open class FactoryModule2(builder: FactoryModule2.() -> Unit) {

    /**
     * Keeps every registration in call order, duplicates included. They only collapse in
     * FactoryRegistry, where the last one wins.
     */
    private val registrations: MutableList<Pair<Class<*>, DependencyProvider>> = mutableListOf()

    init {
        // Runs during construction. Property initializers and init blocks run in source order, so
        // registrations must stay declared above this block or the builder would add to an
        // uninitialized list.
        builder()
    }

    /**
     * Agrega una dependencia al registro.
     * La dependencia sera instanciada cada vez que sea necesaria.
     * @param clazz es el tipo de la clase que desea obtener.
     * @param factoryFunction es la función encargada de devolver la clase.
     */
    fun registerFactory(
        clazz: Class<*>,
        factoryFunction: Dependency.() -> Any
    ) {
        registrations.add(clazz to DependencyProvider(factoryFunction, false))
    }

    /**
     * Agrega una dependencia al registro.
     * La instancia creada se guarda y se reutiliza en las siguientes solicitudes.
     * @param clazz es el tipo de la clase que desea obtener.
     * @param factoryFunction es la función encargada de devolver la clase.
     */
    fun registerSingleton(
        clazz: Class<*>,
        factoryFunction: Dependency.() -> Any
    ) {
        registrations.add(clazz to DependencyProvider(factoryFunction, true))
    }

    fun getRegistrations() = registrations
}

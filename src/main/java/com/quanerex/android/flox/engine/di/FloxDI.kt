/*
 * Keeps a global list of dependency modules and builds a fresh DependencyContainer2 from it on
 * every read of DI.
 */
package com.quanerex.android.flox.engine.di

import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2
import com.quanerex.android.mlwebkit.utils.di.DependencyModule

object FloxDI {

    private val modules = mutableListOf<DependencyModule>()

    /**
     * Replaces any modules set before; calling it with no arguments empties the list, which
     * restores the default module.
     */
    fun setModules(vararg newModules: DependencyModule) {
        clear()
        modules.addAll(newModules)
    }

    fun clear() = modules.clear()

    // Falls back to the default module when no modules were set
    val DI: DependencyContainer2
        get() = if (modules.isEmpty()) {
            DependencyContainer2(floxDefaultModule)
        } else {
            DependencyContainer2(*modules.toTypedArray())
        }
}

/*
 * Merges every module's entries into one class-to-provider map; when a class appears more than
 * once, the last entry wins.
 */
package com.quanerex.android.mlwebkit.utils.di

class DependencyMap(
    modules: List<FactoryModule> = emptyList(),
) {
    val providers: Map<Class<*>, DependencyProvider> =
        modules
            .fold(emptyList<Pair<Class<*>, DependencyProvider>>()) { acc, module -> acc + module.entries }
            .toMap()
}

package com.quanerex.android.crab_di_android.core.module

/**
 * A [DependencyModule] seen as the holder of its [DependencyModule.resolver]: the name the Koin
 * bridge definitions use for the module they resolve through.
 */
typealias ResolverModule = DependencyModule

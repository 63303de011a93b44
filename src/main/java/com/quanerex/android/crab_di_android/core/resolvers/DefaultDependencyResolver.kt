package com.quanerex.android.crab_di_android.core.resolvers

/**
 * The root resolver of a [com.quanerex.android.crab_di_android.core.module.CrabModule]: a container
 * of its own, registered in [com.quanerex.android.crab_di_android.core.ComponentRegistry].
 */
class DefaultDependencyResolver : DependencyResolver()

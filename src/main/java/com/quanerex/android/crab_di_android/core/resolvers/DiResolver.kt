package com.quanerex.android.crab_di_android.core.resolvers

/** [DependencyResolver] under the name some modules use. */
typealias DiResolver = DependencyResolver

package com.quanerex.android.crab_di_android.core.module

/** [DependencyModuleContainer] under the name some modules use. */
typealias ModuleScope = DependencyModuleContainer

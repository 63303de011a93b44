package com.quanerex.android.crab_di_android.core.module

/**
 * A [DependencyModule] under the name some features use; it declares its definitions the same way.
 */
abstract class CrabDiModule : DependencyModule()

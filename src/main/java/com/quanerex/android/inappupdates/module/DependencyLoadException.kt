/*
 * Unchecked exception with a fixed message asking that dependencies be loaded first.
 */
package com.quanerex.android.inappupdates.module

internal class DependencyLoadException : RuntimeException("InAppUpdates dependencies not loaded. " +
        "Please load using InAppUpdatesDependenciesLoader.load(...) method")

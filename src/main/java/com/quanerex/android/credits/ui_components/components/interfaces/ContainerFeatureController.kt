/*
 * Applies a feature described by A; clearing it does nothing unless overridden.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

interface ContainerFeatureController<in A> {
    fun applyFeature(model: A)

    @Suppress("EmptyFunctionBlock")
    fun clearFeature() {
    }
}

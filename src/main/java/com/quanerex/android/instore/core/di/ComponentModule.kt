/*
 * Groups feature dependencies, a service module and DI constants, built once per instance.
 */
package com.quanerex.android.instore.core.di

import android.content.Context

class ComponentModule(context: Context) {

    val featureDependencies = FeatureDependencies(context)

    val commonDependencies = ServiceModule()
    val constants = DiConstants()
}

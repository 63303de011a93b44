package com.quanerex.android.dynamic.core.internal

import android.content.Context
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel
import com.quanerex.android.dynamic.utils.DynamicConfigurable
import java.util.Collections

/**
 * Runs the configurator of an installed dynamic module. The module names its provider class
 * ([DynamicModulesProviderModel.dynamicModuleProvider]); the class is loaded from the installed
 * split, created with its no-argument constructor and configured once per process.
 */
object ConfiguratorLoader {

    private val loadedModules: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    fun load(context: Context, model: DynamicModulesProviderModel) {
        // A module whose configurator already ran is skipped.
        if (!loadedModules.add(model.moduleName)) return
        try {
            val providerClass = Class.forName(model.dynamicModuleProvider, true, context.classLoader)
            val configurable = providerClass.getDeclaredConstructor().newInstance() as DynamicConfigurable
            configurable.configure(context.applicationContext ?: context)
        } catch (exception: ReflectiveOperationException) {
            // Not loadable yet (the split is not there): a later load may try again.
            loadedModules.remove(model.moduleName)
        } catch (exception: ClassCastException) {
            loadedModules.remove(model.moduleName)
        }
    }
}

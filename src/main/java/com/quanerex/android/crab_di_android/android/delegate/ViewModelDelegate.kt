package com.quanerex.android.crab_di_android.android.delegate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import kotlin.reflect.KProperty

/**
 * The delegate of a view model definition. [create] gives the view model kept in the owner's
 * store: the definition builds it the first time, and the owner gets the same one back until its
 * store is cleared.
 */
open class ViewModelDelegate(
    dependencyKey: DependencyKey,
    module: DependencyModule,
) : DependencyDelegate(dependencyKey, module) {

    fun <T : ViewModel> create(owner: ViewModelStoreOwner): T {
        @Suppress("UNCHECKED_CAST")
        val modelClass = dependencyKey.clazz as Class<T>
        val factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = resolve()
        }
        val storeKey = "crab_di:${dependencyKey.qualifier}:${modelClass.name}"
        return ViewModelProvider(owner, factory)[storeKey, modelClass]
    }

    fun <T : ViewModel> get(owner: ViewModelStoreOwner): T = create(owner)

    fun <T : ViewModel> resolve(owner: ViewModelStoreOwner): T = create(owner)

    fun <T : ViewModel> createViewModel(owner: ViewModelStoreOwner): T = create(owner)

    /** As a property delegate on an Activity or Fragment, the view model of that owner. */
    operator fun <T : ViewModel> getValue(thisRef: ViewModelStoreOwner, property: KProperty<*>): T = create(thisRef)
}

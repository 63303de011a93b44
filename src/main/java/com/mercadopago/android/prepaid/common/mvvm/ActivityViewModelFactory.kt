/*
 * Builds lazily created activity values. Type 0 delegates to the activity's createLazyValue, and
 * any other type obtains the view model kept in the activity's ViewModelStore.
 */
package com.mercadopago.android.prepaid.common.mvvm

import androidx.lifecycle.ViewModelProvider

/**
 * Lazy initializers of the activity, selected by [type].
 */
class ActivityViewModelFactory(
    private val activity: StandardNavigationActivity,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> StandardNavigationActivity.createLazyValue(activity)
        else -> run {
            val viewModelStore = activity.viewModelStore
            val viewTimeMeasurer = activity.viewTimeMeasurer
            val provider = ViewModelProvider(viewModelStore, activity.createViewModel(viewTimeMeasurer))
            // createViewModel runs twice: the first result is the provider's factory and the
            // second only supplies the class key. Because of that key, a model already in the
            // store is returned instead of a new one.
            provider.get(activity.createViewModel(viewTimeMeasurer).viewModelClass) as StandardNavigationViewModel<*>
        }
    }
}

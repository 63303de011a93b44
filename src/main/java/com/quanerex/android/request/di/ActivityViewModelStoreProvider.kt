/*
 * Supplies the held activity's ViewModelStore on demand, so ViewModels kept there share that
 * activity's lifetime.
 */
package com.quanerex.android.request.di

import androidx.lifecycle.ViewModelStore
import com.quanerex.android.commons.core.AbstractActivity

class ActivityViewModelStoreProvider(
    private val activity: AbstractActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

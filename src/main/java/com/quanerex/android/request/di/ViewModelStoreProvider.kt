/*
 * Hands out the wrapped activity's view model store as a no-argument function, reading it again on
 * each invoke.
 */
package com.quanerex.android.request.di

import androidx.lifecycle.ViewModelStore
import com.quanerex.android.commons.core.AbstractActivity
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(val activity: AbstractActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Each call builds a new ViewModel factory, wrapping in MapDomainProvider what x.k returns for the
 * held activity.
 */
package com.quanerex.android.request.di

import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.commons.core.AbstractActivity

class ActivityViewModelFactoryProvider(
    private val activity: AbstractActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return MapDomainProvider(x.k(activity, null))
    }
}

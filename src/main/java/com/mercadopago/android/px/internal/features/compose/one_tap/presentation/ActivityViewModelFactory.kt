/*
 * Supplies a PostFormUseCase scoped to the hosting activity by passing the activity, saved-state
 * owner and optional bundle to ViewModelModule each time the function is invoked.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.presentation

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.px.internal.di.ViewModelModule

class ActivityViewModelFactory(
    private val viewModelModule: ViewModelModule,
    private val callbacks: ComponentCallbacks,
    private val owner: SavedStateRegistryOwner,
    private val bundle: Bundle?,
) : () -> PostFormUseCase {
    override fun invoke(): PostFormUseCase {
        // The cast requires callbacks to be a FragmentActivity; any other ComponentCallbacks
        // throws ClassCastException here.
        return viewModelModule.getActivityViewModel(callbacks as FragmentActivity, PostFormUseCase::class.java, owner, bundle)
    }
}

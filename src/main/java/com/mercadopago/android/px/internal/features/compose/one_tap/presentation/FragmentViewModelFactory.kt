/*
 * Supplies a PostFormUseCase scoped to the hosting fragment by passing the fragment, saved-state
 * owner and optional bundle to ViewModelModule on each invocation.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.presentation

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.px.internal.di.ViewModelModule

class FragmentViewModelFactory(
    private val viewModelModule: ViewModelModule,
    private val callbacks: ComponentCallbacks,
    private val owner: SavedStateRegistryOwner,
    private val bundle: Bundle?,
) : () -> PostFormUseCase {
    override fun invoke(): PostFormUseCase {
        // The cast requires callbacks to be a Fragment; anything else throws ClassCastException.
        return viewModelModule.getFragmentViewModel(callbacks as Fragment, PostFormUseCase::class.java, owner, bundle)
    }
}

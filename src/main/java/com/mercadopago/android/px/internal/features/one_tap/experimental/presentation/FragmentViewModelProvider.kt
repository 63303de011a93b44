/*
 * A function object that, when called, obtains a fragment-scoped ForceInstallmentOneTapViewModel
 * from the ViewModelModule; it serves as the fragment's lazy initializer.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.px.internal.di.ViewModelModule

internal class FragmentViewModelProvider(
    private val viewModelModule: ViewModelModule,
    private val callbacks: ComponentCallbacks,
    private val owner: SavedStateRegistryOwner,
    private val bundle: Bundle?
) : () -> ForceInstallmentOneTapViewModel {
    override fun invoke(): ForceInstallmentOneTapViewModel {
        // The cast throws ClassCastException unless callbacks is a Fragment.
        return viewModelModule.getViewModelForFragment(callbacks as Fragment,
            ForceInstallmentOneTapViewModel::class.java, owner, bundle)
    }
}

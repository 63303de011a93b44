/*
 * Provides a no-argument function that fetches the one-tap view model scoped to an activity from
 * the module, passing the saved-state owner and bundle through as given.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.px.internal.di.ViewModelModule2

class OneTapActivityViewModelFactory(private val module: ViewModelModule2, private val callbacks: ComponentCallbacks, private val owner: SavedStateRegistryOwner, private val bundle: Bundle) : () -> Any? {
    /**
     * Throws ClassCastException if callbacks is not a FragmentActivity.
     */
    public override fun invoke(): Any? = module.getActivityViewModel(callbacks as FragmentActivity, OneTapViewModel::class.java, owner, bundle)
}

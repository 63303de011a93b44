/*
 * Provides a OneTapFragment variant whose experimentalState is an ExperimentalViewModel taken from
 * the session's ViewModelModule. The module is fetched when the fragment is constructed, but the
 * view model itself is requested only on first access through a lazy delegate.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import androidx.fragment.app.FragmentActivity
import com.mercadopago.android.px.internal.di.Session
import com.mercadopago.android.px.internal.di.ViewModelModule
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.OneTapScreen

class BifurcatorExperimentalOneTapFragment : OneTapFragment() {
    // Resolves the view model lazily, scoped to the activity or to this fragment
    private val viewModel: ExperimentalViewModel by run {
        // This runs during fragment construction rather than lazily, so Session must already be
        // able to supply its ViewModelModule by then.
        val viewModelModule: ViewModelModule = Session.getInstance().viewModelModule
        if ((this as Any) is FragmentActivity) {
            lazy {
                viewModelModule.getViewModelForActivity(
                    this as FragmentActivity, ExperimentalViewModel::class.java, this, null) as ExperimentalViewModel
            }
        } else {
            lazy {
                viewModelModule.getViewModelForFragment(
                    this, ExperimentalViewModel::class.java, this, null) as ExperimentalViewModel
            }
        }
    }

    /**
     * Each read goes through the lazy delegate, so the view model is requested on the first read
     * and the same instance is returned afterwards.
     */
    override val experimentalState: OneTapScreen
        get() = viewModel

    companion object
}

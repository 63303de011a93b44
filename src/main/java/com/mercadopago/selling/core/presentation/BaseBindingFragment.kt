/*
 * Base fragment that owns a ViewBinding while its view exists and tints the activity's status bar
 * from a shared state view model on every resume. Subclasses supply the binding through
 * inflateBinding; onCreateView stores it and returns its root, and onDestroyView clears it again.
 */
package com.mercadopago.selling.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mercadopago.selling.di.extensions.lazyFragmentViewModel
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.commons.core.AbstractFragment
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel
import com.mercadopago.selling.configuration.di.ConfigurationDependencyFactory

abstract class BaseBindingFragment<T : ViewBinding> : AbstractFragment() {
    protected val stateViewModel: SellingActivityUiModel? by lazyFragmentViewModel(this, ConfigurationDependencyFactory(26))
    protected var binding: T? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views it no longer shows, so
        // binding stays null until the next onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // When the view model could not be resolved, the status bar keeps its current colour.
        stateViewModel?.let { setStatusBarColor(it.statusBarColor) }
    }

    fun setStatusBarColor(intToken: Int){
        // intToken is a theme attribute resolved against the activity; requireActivity throws if
        // the fragment is not attached.
        requireActivity().window.statusBarColor = AndesColorUtils.getColorFromAttr(requireActivity(), intToken)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

/*
 * Provides a base fragment that can reach code split into feature modules, takes the host activity
 * as its callback listener, and keeps a view binding that each subclass builds. The attach,
 * create-view and detach hooks are final, so subclasses take part only through createBinding and
 * initViews.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mercadopago.android.isp.point.mpoc.tte.presentation.view.BaseActivityContract
import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    var listener: BaseActivityContract? = null
    var binding: B? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Installing SplitCompat on the attaching context lets this fragment load code and
        // resources from a feature module delivered on demand.
        SplitCompat.install(context)
        // The listener stays null when the host does not implement the contract.
        if (context is BaseActivityContract) {
            listener = context
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createBinding(inflater, container).let {
            binding = it
            binding!!.root
        }
    }

    final override fun onDetach() {
        super.onDetach()
        // Clearing both references at detach stops the fragment from holding the activity or its
        // views after it leaves the host.
        binding = null
        listener = null
    }

    abstract fun initViews()
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
}

/*
 * Shared base for SDK fragments: it restyles the host activity on resume and destroy unless that
 * activity is a PXActivity reporting a business result, and turns framework lifecycle calls into
 * overridable hooks. onCreate calls onFragmentCreated, onResume leads to onResumed, and onStop or
 * notifyStop lead to onStopped.
 */
package com.mercadopago.android.px.internal.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.mercadopago.android.px.internal.extensions.LayoutChangeCallbackListener
import com.mercadopago.android.px.internal.restyle.util.RestylingUtil

/**
 * Contains generic initialization code.
 */
abstract class BaseFragment : Fragment() {

    /**
     * When true, onResume defers onResumed to a layout change listener on the view; when false it
     * calls onResumed at once. onCreate resets it to true on every creation.
     */
    @JvmField
    var observeLayout: Boolean = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLayout = true
        onFragmentCreated()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        val requireActivity = requireActivity()
        val isBusinessResult = requireActivity is PXActivity && requireActivity.isBusinessResult()
        if (!isBusinessResult){RestylingUtil.restyle(requireActivity)}
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        val requireActivity = requireActivity()
        val isBusinessResult = requireActivity is PXActivity && requireActivity.isBusinessResult()
        if (!isBusinessResult){RestylingUtil.restyle(requireActivity)}
        if(observeLayout) {
            val view: View? = this.view
            val onLayoutChange = { onResumed() }
            // If the view is null here, no listener is attached, so onResumed is not called for
            // this resume.
            view?.addOnLayoutChangeListener(LayoutChangeCallbackListener(onLayoutChange, view))
        } else {
            onResumed()
        }
    }

    open fun onFragmentCreated() {
        // do nothing, to be overridden in subclasses
    }

    open fun notifyStop() {
        onStopped()
    }

    @CallSuper
    open fun onStopped() {
        // do nothing, to be overridden in subclasses
    }

    open fun onResumed() {
        // do nothing, to be overridden in subclasses
    }

    /**
     * Final so subclasses react to stopping through onStopped instead of overriding this.
     */
    @CallSuper
    final override fun onStop() {
        super.onStop()
        onStopped()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

/*
 * Activity base that inflates a view binding in onCreate and sets its root as the content. It then
 * calls init and bindViewModel in that order, and clears the binding in onDestroy.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    private var _binding: VB? = null

    /**
     * Throws IllegalArgumentException if read before onCreate has inflated the binding or after
     * onDestroy has cleared it.
     */
    val binding: VB
        get() = requireNotNull(_binding)

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding(layoutInflater)
        setContentView(_binding?.root)
        init()
        bindViewModel()
    }

    final override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}

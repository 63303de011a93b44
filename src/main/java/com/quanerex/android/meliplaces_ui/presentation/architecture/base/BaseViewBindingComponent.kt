/*
 * Gives ConstraintLayout subclasses a ViewBinding: each constructor inflates it once through
 * inflateBinding, and viewBinding returns it.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingComponent<VB : ViewBinding> : ConstraintLayout {

    /**
     * Null if inflateBinding returns null, in which case reading viewBinding throws
     * IllegalArgumentException.
     */
    private val binding: VB?

    val viewBinding: VB
        get() = requireNotNull(binding)

    constructor(context: Context) : super(context) {
        binding = inflateBinding(LayoutInflater.from(context))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = inflateBinding(LayoutInflater.from(context))
    }

    /**
     * Runs during construction, with an inflater taken from the view's context.
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB?
}

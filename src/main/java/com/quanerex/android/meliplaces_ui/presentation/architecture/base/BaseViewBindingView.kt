/*
 * ConstraintLayout base that asks the subclass for a binding in both constructors. It exposes the
 * binding through viewBinding, which throws IllegalArgumentException when the subclass returned
 * null.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingView : ConstraintLayout {

    private val binding: ViewBinding?

    val viewBinding: ViewBinding
        get() = requireNotNull(binding)

    /**
     * Runs from the superclass constructor, so the subclass's own property initializers have not
     * run yet when it executes.
     */
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): ViewBinding?

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = inflateViewBinding(layoutInflater)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = inflateViewBinding(layoutInflater)
    }
}

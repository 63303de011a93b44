/*
 * Abstract ConstraintLayout base for custom views that expose a typed view binding; subclasses
 * must supply viewBinding, and both constructors only forward to ConstraintLayout.
 */
package com.quanerex.android.pay_ticket_on.core.presentation.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BaseComponent<VB : ViewBinding> : ConstraintLayout {

    abstract val viewBinding: VB

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

}

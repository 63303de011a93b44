/*
 * Base for custom ConstraintLayout views that expose their view binding; the two constructors
 * cover creation from code and inflation from XML with attributes.
 */
package com.quanerex.android.pay_ticket_on.core.presentation.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class ViewBindingLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    abstract val viewBinding: ViewBinding
}

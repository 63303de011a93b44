package com.quanerex.android.business_config_ui.presentation.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base view of the landing's components (sections, cards, row lists, error): each inflates its own
 * layout into itself from either constructor.
 */
abstract class BaseComponent : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
}

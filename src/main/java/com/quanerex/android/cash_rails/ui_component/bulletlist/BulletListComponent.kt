/*
 * A LinearLayout subclass that adds no behavior beyond the inherited layout, only the standard
 * view constructors.
 */
package com.quanerex.android.cash_rails.ui_component.bulletlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * JvmOverloads emits the Context-and-AttributeSet constructor that XML inflation calls.
 */
class BulletListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)

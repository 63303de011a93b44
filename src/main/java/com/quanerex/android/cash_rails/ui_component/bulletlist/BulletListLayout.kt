/*
 * A LinearLayout subclass that adds no behavior, exposing the three standard view constructors.
 */
package com.quanerex.android.cash_rails.ui_component.bulletlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BulletListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr)

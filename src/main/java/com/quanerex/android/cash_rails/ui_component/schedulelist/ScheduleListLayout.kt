/*
 * A LinearLayout subtype that adds no behaviour; its constructor overloads only forward to
 * LinearLayout.
 */
package com.quanerex.android.cash_rails.ui_component.schedulelist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ScheduleListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)

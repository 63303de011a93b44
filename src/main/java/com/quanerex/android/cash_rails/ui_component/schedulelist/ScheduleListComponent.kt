/*
 * Declares a LinearLayout subclass with no members of its own, so it behaves as a plain
 * LinearLayout.
 */
package com.quanerex.android.cash_rails.ui_component.schedulelist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ScheduleListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
}

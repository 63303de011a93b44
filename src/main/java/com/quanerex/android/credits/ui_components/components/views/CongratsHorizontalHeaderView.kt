/*
 * Declares a status layout whose content is the congrats horizontal header layout resource, while
 * inflation and all other behaviour come from BaseStatusLayout.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.interfaces.BaseStatusLayout

class CongratsHorizontalHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStatusLayout(context, attrs, defStyleAttr) {
    override fun getLayoutId() = ComponentLayouts.credits_ui_components_congrats_horizontal_header_layout
}

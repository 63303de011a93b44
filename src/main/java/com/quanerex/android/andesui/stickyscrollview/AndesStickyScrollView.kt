package com.quanerex.android.andesui.stickyscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll view that roots the modal content layouts (andes_modal_single_content_layout and
 * andes_modal_card_custom_content); their bindings cast the root to it.
 */
class AndesStickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr)

package com.quanerex.android.andesui.modal.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.andesui.LayoutResourceIds
import com.quanerex.android.andesui.databinding.AndesModalHeaderDismissableBinding

/**
 * The header slot of the modal content layouts: it holds the dismissable header
 * (andes_modal_header_dismissable, a title and a close image), inflated into itself the way the
 * other modal slots are filled.
 */
class AndesModalHeaderTypeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding: AndesModalHeaderDismissableBinding by lazy {
        val header = LayoutInflater.from(context)
            .inflate(LayoutResourceIds.andes_modal_header_dismissable, this, false)
        addView(header)
        AndesModalHeaderDismissableBinding.bind(header)
    }

    companion object
}

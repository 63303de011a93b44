/*
 * Shows a single message row. setup takes a RowMessageDTO, writes its text into the label through
 * setupTextView and loads its image with loadImageInto. The layout is inflated and attached during
 * construction, so setup can run any time after creation and can run again to replace the content.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RowMessageDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.databinding.RowMessageBinding

class RowMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RowMessageBinding.bind(LayoutInflater.from(context)
        .inflate(LayoutIds.billpayments_row_message, this, false).apply {
            addView(this)
        })

    /**
     * The cast is unchecked, so a BaseDTO that is not a RowMessageDTO throws ClassCastException.
     */
    fun setup(dto: BaseDTO) = setup(dto as RowMessageDTO)

    fun setup(component: RowMessageDTO) {
        // Text and image are passed on without null checks in this class, unlike the optional
        // fields of the FTU card.
        binding.label.setupTextView(component.text)
        loadImageInto(component.image, binding.image)
    }
}

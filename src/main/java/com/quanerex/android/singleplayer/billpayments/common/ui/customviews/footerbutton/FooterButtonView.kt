/*
 * Shows a footer button, made of a label and an image, inside this FrameLayout and fills it from a
 * FooterButtonDTO. The BaseDTO overload casts and delegates. The listener overload fills the
 * content first, then hooks one listener to both the label and the whole frame.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.footerbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.databinding.FooterButtonBinding

@StabilityInferred(parameters = 0)
class FooterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: FooterButtonBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.billpayments_footer_button, this, false)
        addView(view)
        binding = FooterButtonBinding.bind(view)
    }

    fun setup(component: BaseDTO) {
        // This throws ClassCastException for any BaseDTO that is not a FooterButtonDTO.
        setup(component as FooterButtonDTO)
    }

    fun setup(component: FooterButtonDTO, onClickListener: View.OnClickListener) {
        setup(component)
        // The same listener goes on the label and on the frame, so a tap on either part reaches
        // it.
        binding.buttonLabel.setOnClickListener(onClickListener)
        setOnClickListener(onClickListener)
    }

    /**
     * This touches no listeners, so any listener set by an earlier call stays in place.
     */
    fun setup(component: FooterButtonDTO) {
        binding.buttonLabel.text = component.label
        loadImageInto(component.image, binding.buttonImage)
    }
}

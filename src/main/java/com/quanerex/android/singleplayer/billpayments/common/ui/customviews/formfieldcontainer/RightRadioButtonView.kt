/*
 * Shows a label beside an Andes radio button, with a chevron area, filled from a RadioGroupItem
 * kept in radioButtonDTO. Callers wire two separate View.OnClickListeners: one for the radio
 * button, and one shared by the chevron and its container. Each listener is called with this whole
 * view rather than the inner widget that was tapped.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RadioGroupItem
import com.quanerex.android.singleplayer.billpayments.databinding.RightRadioButtonBinding
import com.quanerex.android.singleplayer.billpayments.LayoutIds

class RightRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding =
        RightRadioButtonBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutIds.billpayments_right_radio_button,
                this,
                false
            ).also {
                addView(it)
            })

    var radioButtonDTO: RadioGroupItem? = null
    private val dateFormat = "yyyy-MM-dd"
    val status: AndesRadioButtonStatus get() = binding.radioButton.status

    constructor(context: Context, radioButton: RadioGroupItem) : this(context) {
        setup(radioButton)
    }

    init {
        // Each instance gets its own generated id, so sibling instances in one parent do not share
        // an id.
        id = View.generateViewId()
    }

    fun setup(dto: BaseDTO) {
        setup(dto as RadioGroupItem)
    }

    fun setup(component: RadioGroupItem) {
        radioButtonDTO = component
        binding.label.text = component.label
    }

    /**
     * The argument is assigned straight to isEnabled on all four views, so true enables them and
     * false disables them.
     */
    fun setViewEnabled(disable: Boolean){
        binding.chevron.isEnabled = disable
        binding.radioButton.isEnabled = disable
        binding.label.isEnabled = disable
        binding.chevronContainer.isEnabled = disable
    }

    /**
     * The chevron and its container forward to the same listener, so a tap on either one gives the
     * same result.
     */
    fun setupChevronListener(listener: View.OnClickListener){
        binding.chevron.setOnClickListener { listener.onClick(this) }
        binding.chevronContainer.setOnClickListener { listener.onClick(this) }
    }

    fun setupListener(listener: View.OnClickListener) {
        binding.radioButton.setupCallback { listener.onClick(this@RightRadioButtonView) }
    }
}

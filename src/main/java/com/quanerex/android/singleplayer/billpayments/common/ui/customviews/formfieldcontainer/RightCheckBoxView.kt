/*
 * Shows a label beside an Andes checkbox and fills both from a CheckboxDTO: a checked value of
 * exactly true gives SELECTED, and false or null gives UNSELECTED. Taps on the checkbox go to
 * whichever ButtonClickListener is set when the tap happens, so setupListener may be called before
 * or after setup.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.CheckboxDTO
import com.quanerex.android.singleplayer.billpayments.common.ui.ButtonClickListener
import com.quanerex.android.singleplayer.billpayments.databinding.RightCheckBoxBinding
import com.quanerex.android.singleplayer.billpayments.LayoutIds

class RightCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private var listener: ButtonClickListener? = null
    /**
     * The layout is inflated without attaching it and then added by hand. It is declared above the
     * init block because initializers run in order and init uses it.
     */
    internal val binding = RightCheckBoxBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.billpayments_right_check_box, this, false).also {addView(it)})
    var checkboxDTO: CheckboxDTO? = null
    val checkboxStatus: AndesCheckboxStatus get() = binding.checkbox.status

    constructor(context: Context, dto: CheckboxDTO): this(context){
        checkboxDTO = dto
        setup(dto)
    }

    init {
        binding.checkbox.setupCallback {
            listener?.onClick(this, it)
        }
    }

    /**
     * Throws ClassCastException if the DTO is not a CheckboxDTO.
     */
    fun setup(dto: BaseDTO) {
        setup(dto as CheckboxDTO)
    }

    fun setup(component: CheckboxDTO) {
        checkboxDTO = component
        binding.label.text = component.label
        if (component.checked == true){
            binding.checkbox.status = AndesCheckboxStatus.SELECTED
        } else {
            binding.checkbox.status = AndesCheckboxStatus.UNSELECTED
        }
    }

    fun setupListener(listener: ButtonClickListener){
        this.listener = listener
    }
}

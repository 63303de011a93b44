/*
 * Shows one radio-button row for a RadioGroupItem. The layout is inflated and attached during
 * construction, setup stores the item and shows its label, and status reads the radio button's
 * state back. Clicks are wired by two separate calls. setupChevronListener wraps one listener for
 * the container and the image, and setupListener wraps it for the radio button. Each wrapper is
 * built with this view and a distinct index. setViewEnabled toggles all four child views together.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RadioGroupItem
import com.quanerex.android.singleplayer.billpayments.databinding.RightRadioButtonBinding

class RadioButtonFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in the property initializer, so binding is ready before init and
     * before any secondary constructor body.
     */
    internal val binding: RightRadioButtonBinding =
        RightRadioButtonBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.billpayments_right_radio_button, this, false).apply {
            addView(this)
        })

    internal var radioButtonItem: RadioGroupItem? = null
    /**
     * The getter and setter pass straight through to radioButtonItem, so both names always hold
     * the same item.
     */
    var radioButtonDTO: RadioGroupItem?
        get() = radioButtonItem
        set(item) {
            radioButtonItem = item
        }

    fun setViewEnabled(isEnabled: Boolean) {
        binding.container.isEnabled = isEnabled
        binding.radioButton.isEnabled = isEnabled
        binding.label.isEnabled = isEnabled
        binding.image.isEnabled = isEnabled
    }

    /**
     * The primary constructor and init run first, so the view already has its generated id when
     * setup is called.
     */
    constructor(context: Context, radioButton: RadioGroupItem) : this(context) {
        setup(radioButton)
    }

    internal val dateFormat = "yyyy-MM-dd"

    val status: AndesRadioButtonStatus
        get() = binding.radioButton.status

    init {
        // Gives each instance a fresh id, replacing any android:id read from the XML attributes by
        // the View constructor.
        id = View.generateViewId()
    }

    /**
     * The cast is unchecked, so a BaseDTO that is not a RadioGroupItem throws ClassCastException.
     */
    fun setup(dto: BaseDTO) = setup(dto as RadioGroupItem)

    fun setupChevronListener(listener: View.OnClickListener) {
        // The container and the image each get their own wrapper around the same listener,
        // differing only in the index argument.
        binding.container.setOnClickListener(RadioButtonClickListener(listener, this, 0))
        binding.image.setOnClickListener(RadioButtonClickListener(listener, this, 1))
    }

    fun setupListener(listener: View.OnClickListener) {
        binding.radioButton.setupCallback(RadioButtonClickListener(listener, this, 2))
    }

    /**
     * Only the label is applied. The radio button's status is not changed here.
     */
    fun setup(component: RadioGroupItem) {
        radioButtonItem = component
        binding.label.text = component.label
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

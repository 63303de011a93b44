/*
 * Shows a labelled checkbox built from a CheckboxDTO. The layout is inflated and attached once,
 * while the view is being constructed. setup keeps the DTO in checkboxDTO, copies its label into
 * the label view and maps its checked flag to a selected or unselected status, and
 * getCheckboxStatus reads the current status back. setupListener stores a listener in
 * actionListener, a public field exposed through @JvmField.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.CheckboxDTO
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.databinding.RightCheckBoxBinding

class CheckboxFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToRoot false and then adds the inflated root by hand. Because this is a
     * property initializer, it runs before init, which needs binding.checkbox to exist already.
     */
    internal val binding: RightCheckBoxBinding =
        RightCheckBoxBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.billpayments_right_check_box, this, false).apply {
            addView(this)
        })

    @JvmField
    var actionListener: EventListener2? = null

    var checkboxDTO: CheckboxDTO? = null

    init {
        // Runs once per instance, whichever constructor is used, and registers a callback on the
        // checkbox that is built with this view.
        binding.checkbox.setupCallback(ActionClickListener2(this, 28))
    }

    /**
     * Delegates to the primary constructor, so inflation and the init callback are in place before
     * setup runs. setup assigns checkboxDTO again itself.
     */
    constructor(context: Context, checkboxDTO: CheckboxDTO) : this(context) {
        this.checkboxDTO = checkboxDTO
        setup(checkboxDTO)
    }

    fun getCheckboxStatus(): AndesCheckboxStatus = binding.checkbox.status

    /**
     * The cast is unchecked, so any BaseDTO that is not a CheckboxDTO throws ClassCastException.
     */
    fun setup(dto: BaseDTO) = setup(dto as CheckboxDTO)

    fun setup(component: CheckboxDTO) {
        checkboxDTO = component
        binding.label.text = component.label
        // Only an exact true selects the box. Anything else sets UNSELECTED explicitly, so a view
        // set up again never keeps its earlier state.
        if (component.checked == true) {
            binding.checkbox.status = AndesCheckboxStatus.SELECTED
        } else {
            binding.checkbox.status = AndesCheckboxStatus.UNSELECTED
        }
    }

    fun setupListener(listener: EventListener2) {
        actionListener = listener
    }
}

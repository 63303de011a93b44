/*
 * Wraps an AndesRadioButtonGroup in a container inflated from one layout and maps the group's
 * selection callback onto a list of optional actions. Setting events supplies one lambda per
 * position, and the callback registered in init runs the entry at the reported position when it is
 * present. backgroundColor and setWithPadding style only the container.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup
import com.quanerex.android.andesui.radiobuttongroup.a
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.RadioButtonGroupBinding
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionUtils

class RadioGroupListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val binding by lazy {
        RadioButtonGroupBinding.bind(
            inflate(
                context,
                R.layout.radio_button_group,
                this
            )
        )
    }

    /**
     * Both lazies read through binding, so the first access to either one inflates the layout.
     */
    private val container: ConstraintLayout by lazy { binding.rbcBackground }
    private val radioGroupView: AndesRadioButtonGroup by lazy { binding.radioGroup }

    val radGroup: AndesRadioButtonGroup
        get() = radioGroupView

    /**
     * A null list or a null entry means nothing runs, while a position past the list's end makes
     * get throw IndexOutOfBoundsException.
     */
    var events: List<(() -> Unit)?>? = null

    var backgroundColor = ""
        set(value) {
            field = value
            container.setGroupBackgroundColor(value)
        }

    /**
     * True sets 20 dp, converted to pixels, on every side; false clears all four sides.
     */
    fun setWithPadding(boolean: Boolean) {
        if (!boolean) {
            container.setPadding(0, 0, 0, 0)
        } else {
            container.setPadding(
                DimensionUtils.dpToPx(20).toInt(),
                DimensionUtils.dpToPx(20).toInt(),
                DimensionUtils.dpToPx(20).toInt(),
                DimensionUtils.dpToPx(20).toInt()
            )
        }
    }

    init {
        RadioButtonGroupBinding.bind(binding.root)
        // Runs the event at the selected option's position
        radGroup.setupCallback(object : a {
            // p0 is used directly as the list index, so the entries in events must be in the same
            // order as the options.
            override fun d(p0: Int) {
                events?.get(p0)?.invoke()
            }
        })
    }
}

/*
 * A ConstraintLayout that inflates a radio-button-group layout into itself and exposes the inner
 * radio group, a color-by-name background and a padding toggle for the inner container. The
 * binding is resolved lazily. The container and radio group lazies both read it, so whichever is
 * touched first inflates the layout once. The constructor forces that inflation and then registers
 * a RadioButtonGroupCallback that receives this view.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.CreditsUiComponentsRadioButtonGroupBinding
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionUtils

class RadioButtonGroupView : ConstraintLayout {

    /**
     * Inflating with this as root attaches the layout's views here, so bind(this) can find them by
     * id.
     */
    private val bindingLazy: Lazy<CreditsUiComponentsRadioButtonGroupBinding> = lazy {
        LayoutInflater.from(context)
            .inflate(LayoutResources.credits_ui_components_radio_button_group, this)
        CreditsUiComponentsRadioButtonGroupBinding.bind(this)
    }

    private val containerLazy: Lazy<ConstraintLayout> = lazy {
        binding.radioButtonGroupContainer
    }

    private val radioGroupViewLazy: Lazy<AndesRadioButtonGroup> = lazy {
        binding.radioButtonGroup
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reading binding here runs bindingLazy, inflating the layout during construction rather
        // than on first use.
        CreditsUiComponentsRadioButtonGroupBinding.bind(binding.rootView)
        radGroup.setupCallback(RadioButtonGroupCallback(this))
    }

    private val binding: CreditsUiComponentsRadioButtonGroupBinding by bindingLazy
    private val container: ConstraintLayout by containerLazy
    private val radioGroupView: AndesRadioButtonGroup by radioGroupViewLazy

    var events: List<() -> Unit>? = null
    val radGroup: AndesRadioButtonGroup
        get() = radioGroupView

    /**
     * The "" initializer does not run the setter, so the container is left untouched until a
     * caller assigns a value.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            container.setBackgroundColorByName(value)
        }

    /**
     * True sets 20 (converted by DimensionUtils.toPx and truncated to Int) on all four sides;
     * false resets every side to zero.
     */
    fun setWithPadding(value: Boolean) {
        if (value) {
            container.setPadding(
                DimensionUtils.toPx(20).toInt(),
                DimensionUtils.toPx(20).toInt(),
                DimensionUtils.toPx(20).toInt(),
                DimensionUtils.toPx(20).toInt()
            )
        } else {
            container.setPadding(0,0,0,0)
        }
    }
}

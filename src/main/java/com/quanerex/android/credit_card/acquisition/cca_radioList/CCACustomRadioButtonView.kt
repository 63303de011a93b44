/*
 * Draws a custom radio button as three layers of the inflated layout: a filled inner background, a
 * ring border and a centre dot icon. The status (selected or not), the type (such as idle, error
 * or disabled) and a ColorConfig2 decide each layer's colour. Every change to one of them goes
 * through refresh, which rebuilds the drawables. Colours come from XML attributes, from a
 * ColorConfig2 given to the second constructor, or from library defaults.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.DimenResources
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.credit_card.acquisition.CustomRadioButtonStyleable
import com.quanerex.android.credit_card.acquisition.databinding.CustomRadioButtonLayoutBinding

class CCACustomRadioButtonView : ConstraintLayout {

    /**
     * Runs after property initializers, so assigning the defaults here changes nothing, because
     * the setters skip equal values. Any refresh fired during attribute parsing returns early
     * until internalColorConfig is assigned.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        status = DEFAULT_STATUS
        type = DEFAULT_TYPE
        // Fallback colours, used for any attribute left unset and for the whole config when no
        // attrs are given.
        val defaultSelectedColor = ContextCompat.getColor(context, ColorResources.andes_blue_ml_500)
        val defaultUnselectedColor = ContextCompat.getColor(context, ColorResources.andes_gray_250)
        val defaultDisabledColor = ContextCompat.getColor(context, ColorResources.andes_gray_100)

        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(
                it,
                CustomRadioButtonStyleable.CustomRadioButtonView,
                0,
                0
            )
            try {
                // getOrElse keeps the current value for an out-of-range ordinal; for example, -1
                // leaves status at UNSELECTED.
                status = styledAttrs.getInt(
                    CustomRadioButtonStyleable.CustomRadioButtonView_radioButtonStatus,
                    status.ordinal
                ).let { ordinal ->
                    AndesRadioButtonStatus.values().getOrElse(ordinal) { status }
                }
                // Same fallback as status; a change here also updates isEnabled through the type
                // setter.
                type = styledAttrs.getInt(
                    CustomRadioButtonStyleable.CustomRadioButtonView_radioButtonType,
                    type.ordinal
                ).let { ordinal ->
                    AndesRadioButtonType.values().getOrElse(ordinal) { type }
                }
                // The default 0 is a fully transparent ARGB colour, so the inner fill stays
                // invisible unless this attribute is set.
                val backgroundColor = styledAttrs.getColor(
                    CustomRadioButtonStyleable.CustomRadioButtonView_backgroundColor,
                    0
                )
                val selectedColor = styledAttrs.getColor(
                    CustomRadioButtonStyleable.CustomRadioButtonView_selectedColor,
                    defaultSelectedColor
                )
                val unselectedColor = styledAttrs.getColor(
                    CustomRadioButtonStyleable.CustomRadioButtonView_unselectedColor,
                    defaultUnselectedColor
                )
                val disabledColor = styledAttrs.getColor(
                    CustomRadioButtonStyleable.CustomRadioButtonView_disabledColor,
                    defaultDisabledColor
                )
                // Assigned to the backing field directly, so no refresh runs yet, while the
                // binding does not exist.
                internalColorConfig = ColorConfig2(backgroundColor, selectedColor, unselectedColor, disabledColor)
            } finally {
                // The typed array is recycled even if parsing throws.
                styledAttrs.recycle()
            }
        }

        // The layout is inflated on first access to binding; refresh must not get past its guard
        // before this line, or reading the lateinit bindingLazy throws.
        bindingLazy = lazy { CustomRadioButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true) }

        // Covers construction without attrs, where the parsing block never assigned a config.
        if (!::internalColorConfig.isInitialized) {
            internalColorConfig = ColorConfig2(
                backgroundColor = 0,
                selectedColor = defaultSelectedColor,
                unselectedColor = defaultUnselectedColor,
                disabledColor = defaultDisabledColor,
            )
        }
        // First real refresh: it inflates the layout and paints every layer.
        refresh()
        // The type setter updates isEnabled only on a change, so it is set explicitly here.
        isEnabled = type != AndesRadioButtonType.DISABLED
        // Going through clickListener lets setupCallback swap the listener later without
        // registering a new one on the view.
        setOnClickListener { clickListener?.onClick(it) }
    }

    /**
     * Delegates to the first constructor with no attrs, which already paints the default state;
     * the body then applies the given state and colours.
     */
    constructor(
        context: Context,
        initialStatus: AndesRadioButtonStatus = DEFAULT_STATUS,
        initialType: AndesRadioButtonType = DEFAULT_TYPE,
        colorConfig: ColorConfig2,
    ) : this(context) {
        this.status = initialStatus
        this.type = initialType
        // Field assignment skips refresh, so the call below repaints with the supplied colours.
        this.internalColorConfig = colorConfig
        refresh()
        isEnabled = type != AndesRadioButtonType.DISABLED
        setOnClickListener { clickListener?.onClick(it) }
    }

    /**
     * Null until setupCallback is called; until then, clicks do nothing.
     */
    private var clickListener: View.OnClickListener? = null

    private lateinit var bindingLazy: Lazy<CustomRadioButtonLayoutBinding>
    val binding: CustomRadioButtonLayoutBinding
        get() = bindingLazy.value

    var status: AndesRadioButtonStatus = DEFAULT_STATUS

    set(value) {
        // Reassigning the same status does not repaint.
        if(field != value) {
            field = value
            refresh()
        }
    }

    var type: AndesRadioButtonType = DEFAULT_TYPE
        set(value) {
            if (field != value) {
              field = value
              refresh()
              // DISABLED is the only type that disables the view and so blocks its clicks.
              isEnabled = (field != AndesRadioButtonType.DISABLED)
            }
        }

    /**
     * Set by the end of the first constructor; refresh still checks it because setters can run
     * earlier during construction.
     */
    private lateinit var internalColorConfig: ColorConfig2
    var colorConfiguration: ColorConfig2
       get() = internalColorConfig
       set(value) {
            this.internalColorConfig = value
            refresh()
        }

    /**
     * Type overrides status: ERROR always gets the library red and DISABLED the disabled colour,
     * so a SELECTED ERROR button still has a red ring. Only other types look at status.
     */
    private fun getCurrentBorderColor() = when (type) {
        AndesRadioButtonType.ERROR -> ContextCompat.getColor(context, ColorResources.andes_red_500)

        AndesRadioButtonType.DISABLED -> internalColorConfig.disabledColor

        else ->
            when (status) {
                AndesRadioButtonStatus.SELECTED -> internalColorConfig.selectedColor
                AndesRadioButtonStatus.UNSELECTED -> internalColorConfig.unselectedColor
            }
    }

    /**
     * ERROR hides the dot even when selected, and DISABLED shows it in the disabled colour. Other
     * types show it only when SELECTED.
     */
    private fun getCurrentIconColor() = when (type) {
        AndesRadioButtonType.ERROR -> Color.TRANSPARENT
        AndesRadioButtonType.DISABLED -> internalColorConfig.disabledColor
        else -> when(status) {
            AndesRadioButtonStatus.SELECTED -> internalColorConfig.selectedColor
            AndesRadioButtonStatus.UNSELECTED -> Color.TRANSPARENT
        }
    }

    /**
     * Passing null removes the listener.
     */
    fun setupCallback(listener: View.OnClickListener?) {
        if (this.clickListener != listener) {
            this.clickListener = listener
        }
    }

    fun refresh() {
        // Returns early while the constructor is still setting fields, before the colours and
        // binding are ready.
        if (!::internalColorConfig.isInitialized) return

        // Stroke width is truncated to whole pixels, since setStroke takes an int.
        val stroke = resources.getDimension(DimenResources.andes_radiobutton_stroke_width)
            .toInt()

        binding.innerBackground.background =
            ReflectionHelper.createGradientDrawable(GradientDrawable.OVAL).apply {
                setColor(internalColorConfig.backgroundColor)
            }

        // Ring only: a transparent fill with a stroke in the current border colour.
        binding.border.background =
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(stroke, getCurrentBorderColor())
                setColor(Color.TRANSPARENT)
            }

        GradientDrawable().apply {
            shape = GradientDrawable.OVAL

            // The two explicit branches show the dot for selected idle and selected disabled
            // buttons; the fallback decides by icon colour alone.
            if(status == AndesRadioButtonStatus.SELECTED && type == AndesRadioButtonType.IDLE) {
                setColor(getCurrentIconColor())
                binding.icon.background = this
                binding.icon.visibility = VISIBLE
            } else if (type == AndesRadioButtonType.DISABLED && status == AndesRadioButtonStatus.SELECTED) {
                setColor(getCurrentIconColor())
                binding.icon.background = this
                binding.icon.visibility = VISIBLE
            } else {
                // A transparent colour hides the dot with INVISIBLE, keeping its layout space and
                // old background. For example, UNSELECTED DISABLED gets the disabled colour and
                // shows the dot, while ERROR gets transparent and hides it.
                if(getCurrentIconColor() == Color.TRANSPARENT) binding.icon.visibility = INVISIBLE
                else {
                    setColor(getCurrentIconColor())
                    binding.icon.background = this
                    binding.icon.visibility = VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Shared defaults for both constructors: an unselected idle button.
         */
        private val DEFAULT_TYPE = AndesRadioButtonType.IDLE
        private val DEFAULT_STATUS = AndesRadioButtonStatus.UNSELECTED
    }
}

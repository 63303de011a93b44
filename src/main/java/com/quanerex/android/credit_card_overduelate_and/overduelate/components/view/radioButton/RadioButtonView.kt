/*
 * RadioButtonView is a LinearLayout that inflates a selectable row with a title, a detail line, a
 * selector on the left or right, and a bordered holder. All state lives in one immutable
 * RadioButtonAttrs. Each property setter replaces it with a copy, rebuilds a RadioButtonConfig
 * through RadioButtonConfigFactory, and redraws only the parts that depend on the changed value.
 * The init block reads the XML attributes and fills andesRadioButtonAttrs, which is lateinit, so
 * the property getters only work once init has run. Clicks on the inner container go to
 * handleClick, which moves type and status forward and notifies event and clickListener.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory.RadioButtonAttrs
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory.RadioButtonConfig
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory.RadioButtonConfigFactory
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type.RadioButtonType
import com.quanerex.android.credit_card_overduelate_and.overduelate.databinding.RadioButtonBinding

class RadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding inflates with attachToRoot set to true, so the first access adds the layout as a
     * child of this view; the first bind call in init triggers that access.
     */
    val binding: RadioButtonBinding by lazy {
        RadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Redraws only the title. Text colour and typeface are taken from the rebuilt config.
     */
    var text: String = ""
        set(value) {
            field = value
            andesRadioButtonAttrs = andesRadioButtonAttrs.copy(text = value)
            setupTitleComponent(config = buildConfig())
        }

    /**
     * Nothing in init draws the detail line, so the detail text shows only after this setter has
     * run.
     */
    var detail: String? = null
        set(value) {
            field = value
            andesRadioButtonAttrs = andesRadioButtonAttrs.copy(detail = value)
            setupDetailComponent(config = buildConfig())
        }

    /**
     * Runs only when an IDLE button goes from UNSELECTED to SELECTED, and before clickListener is
     * notified.
     */
    var event: (() -> Unit)? = null
    private var clickListener: OnClickListener? = null

    private lateinit var andesRadioButtonAttrs: RadioButtonAttrs

    var alignment: AndesRadioButtonAlign
        get() = andesRadioButtonAttrs.align
        set(value) {
            andesRadioButtonAttrs = andesRadioButtonAttrs.copy(align = value)
            setupAlignComponent(config = buildConfig())
        }

    /**
     * Assigning a status redraws the border, the selector and the enabled state, because all three
     * depend on the config.
     */
    var status: RadioButtonStatus
        get() = andesRadioButtonAttrs.status
        set(value) {
            andesRadioButtonAttrs = andesRadioButtonAttrs.copy(status = value)
            val config = buildConfig()
            setupBackgroundComponent(config = config)
            setupEnabled(config = config)
        }

    /**
     * This setter redraws only the background. It does not touch the title colour or the isEnabled
     * flag.
     */
    var type: RadioButtonType
        get() = andesRadioButtonAttrs.type
        set(value) {
            andesRadioButtonAttrs = andesRadioButtonAttrs.copy(type = value)
            val config = buildConfig()
            setupBackgroundComponent(config = config)
        }

    init {
        RadioButtonBinding.bind(binding.root)
        // If attrs is null, every getString below returns null, and each when block falls through
        // to its else default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AndesRadioButton)
        // A missing or unrecognised value falls back to LEFT, the same result as "1000".
        val align = typedArray.getString(R.styleable.AndesRadioButton_andesRadioButtonAlign).let {
            when (it) {
                "1000" -> AndesRadioButtonAlign.LEFT
                "1001" -> AndesRadioButtonAlign.RIGHT
                else -> AndesRadioButtonAlign.LEFT
            }
        }
        val status = typedArray.getString(R.styleable.AndesRadioButton_andesRadioButtonStatus).let {
            when (it) {
                "2000" -> RadioButtonStatus.SELECTED
                "2001" -> RadioButtonStatus.UNSELECTED
                else -> RadioButtonStatus.UNSELECTED
            }
        }
        val type = typedArray.getString(R.styleable.AndesRadioButton_andesRadioButtonType).let {
            when (it) {
                "3000" -> RadioButtonType.IDLE
                "3001" -> RadioButtonType.DISABLED
                "3002" -> RadioButtonType.ERROR
                else -> RadioButtonType.IDLE
            }
        }
        // An ERROR type forces UNSELECTED whatever the XML status says. For example, type "3002"
        // together with status "2000" still starts out unselected.
        andesRadioButtonAttrs = RadioButtonAttrs(
            align,
            typedArray.getString(R.styleable.AndesRadioButton_andesRadioButtonText),
            typedArray.getString(R.styleable.AndesRadioButton_andesRadioButtonText),
            if (type == RadioButtonType.ERROR) RadioButtonStatus.UNSELECTED else status,
            type,
        )
        // The TypedArray must not be read after it is recycled, so every value is pulled out
        // above.
        typedArray.recycle()
        setupComponents(RadioButtonConfigFactory.create(andesRadioButtonAttrs))
    }

    private fun setupAlignComponent(config: RadioButtonConfig) {
        when (config.align) {
            AndesRadioButtonAlign.LEFT -> {
                binding.leftSelectorContainer.isVisible = true
                binding.rightSelectorContainer.isVisible = false
            }
            AndesRadioButtonAlign.RIGHT -> {
                binding.leftSelectorContainer.isVisible = false
                binding.rightSelectorContainer.isVisible = true
            }
        }
    }

    /**
     * Both holder containers share one GradientDrawable instance, and both selectors share one
     * selector drawable. Only one side is visible, as setupAlignComponent decides. The stroke and
     * fill colours come from the type combined with the status.
     */
    private fun setupBackgroundComponent(config: RadioButtonConfig) {
        val container = GradientDrawable()
        container.cornerRadius = resources.getDimension(R.dimen.andes_radiobutton_radius)
        val strokeWidth = resources.getDimension(R.dimen.andes_radiobutton_stroke_width).toInt()
        container.setStroke(strokeWidth, config.type.type.strokeColor(this.context, config.status))
        binding.leftRadioHolderContainer.background = container
        binding.radioHolderContainer.background = container

        val selector = config.status.status.createDrawable(
            config.type.type.backgroundColor(this.context, config.status),
            this.context,
        )
        binding.leftSelector.background = selector
        binding.rightSelector.background = selector
    }

    private fun setupComponents(config: RadioButtonConfig) {
        // The listener sits on the inner container, not on this view. All clicks therefore go
        // through handleClick.
        binding.radioBtnContainer.setOnClickListener {
            handleClick(this)
        }
        // A generated id is assigned only when none was set in the layout or in code.
        if (id == View.NO_ID) {
            id = generateViewId()
        }
        setupTitleComponent(config = config)
        setupAlignComponent(config = config)
        setupBackgroundComponent(config = config)
        setupEnabled(config = config)
    }

    private fun setupDetailComponent(config: RadioButtonConfig) = with(binding.radioBtnDetail) {
        text = config.detail
        typeface = z5.a(context, R.font.andes_font_regular, Typeface.DEFAULT)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.andes_radiobutton_text_size),
        )
        setTextColor(config.type.type.textColor(context))
    }

    private fun setupEnabled(config: RadioButtonConfig) {
        // Only DISABLED turns the view off; ERROR leaves it enabled. handleClick also ignores
        // DISABLED, because that case falls into its empty else branch.
        isEnabled = config.type != RadioButtonType.DISABLED
    }

    private fun setupTitleComponent(config: RadioButtonConfig) = with(binding.radioBtnText) {
        text = config.title
        typeface = z5.a(context, R.font.andes_font_regular, Typeface.DEFAULT)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.andes_radiobutton_text_size),
        )
        setTextColor(config.type.type.textColor(context))
    }

    private fun buildConfig() = RadioButtonConfigFactory.create(andesRadioButtonAttrs)

    /**
     * Only one listener is kept. A call with a different listener replaces the previous one.
     */
    fun setupCallback(listener: OnClickListener) {
        if (this.clickListener != listener) {
            this.clickListener = listener
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0

        // An error state is cleared by a click and the button becomes selected; disabled buttons ignore clicks.
        @JvmStatic
        internal fun handleClick(view: RadioButtonView) = view.run {
            // IDLE/UNSELECTED calls event, then the listener, then switches to SELECTED.
            // IDLE/SELECTED only notifies the listener, so a click never deselects.
            when (type) {
                RadioButtonType.IDLE -> {
                    when (status) {
                        RadioButtonStatus.UNSELECTED -> {
                            event?.invoke()
                            clickListener?.onClick(this)
                            status = RadioButtonStatus.SELECTED
                        }
                        RadioButtonStatus.SELECTED -> {
                            clickListener?.onClick(this)
                        }
                    }
                    setupBackgroundComponent(config = buildConfig())
                }
                RadioButtonType.ERROR -> {
                    // The type is set before the status. That way the config built inside the
                    // status setter already reflects IDLE, so the redraw uses the idle colours.
                    type = RadioButtonType.IDLE
                    status = RadioButtonStatus.SELECTED
                    clickListener?.onClick(this)
                    setupBackgroundComponent(config = buildConfig())
                }
                else -> {}
            }
        }
    }
}

package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.builders.TextPropertiesBuilder
import com.quanerex.android.credits.ui_components.components.databinding.CheckboxBinding
import com.quanerex.android.credits.ui_components.components.interfaces.TaggedView
import com.quanerex.android.credits.ui_components.components.interfaces.ValidatableField
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle

/**
 * The unique purpose of this class, is to delegate the logic of styling the checkbox to
 * underlying library UIs. If in any case an empty subtitle is set, then the subtitle will not be
 * displayed.
 *
 * This component also offers the possibility of having a subtitle that can act as a [TextLinkView]
 * that will execute a click listener of your choice.
 *
 * In case you want to just have the text/textlinkview without the checkbox, you can hide
 * the checkbox by setting:
 *
 * [CheckboxView.showCheckbox] = false
 */
class CheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TaggedView, ValidatableField {

    /**
     * Inflating attaches the layout to this view, and bind then looks up its children. Being lazy,
     * this runs once, on first access of any view property below.
     */
    private val binding: CheckboxBinding by lazy {
        inflate(context, LayoutResources.credits_ui_components_checkbox, this)
        CheckboxBinding
            .bind(this)
    }

    val andesCheckbox: AndesCheckbox by lazy { binding.checkbox }

    val container: ConstraintLayout by lazy { binding.checkboxBackgroundColor }

    val subtitleView: TextView by lazy { binding.checkboxSubtitle }

    private val checkboxContainer: LinearLayout by lazy { binding.checkboxContainer }

    private val textLinkView: TextLinkView by lazy { binding.checkboxTextLink }

    /**
     * Read once at construction: 20dp left and right, 12dp top and bottom.
     */
    private val containerPaddingLeft =
        resources.getDimensionPixelSize(DimenResources.credits_ui_components_20dp)
    private val containerPaddingTop =
        resources.getDimensionPixelSize(DimenResources.credits_ui_components_12dp)
    private val containerPaddingRight =
        resources.getDimensionPixelSize(DimenResources.credits_ui_components_20dp)
    private val containerPaddingBottom =
        resources.getDimensionPixelSize(DimenResources.credits_ui_components_12dp)

    /**
     * Setter param background
     *
     * @param backgroundColor - The color in hex to set as background
     */
    var backgroundColor: String = ""
        set(backgroundColor) {
            field = backgroundColor
            container.setBackgroundColorByName(backgroundColor)
        }

    /**
     * Setter param subtitle
     *
     * @param subtitle - The text to set in the subtitle of the checkbox
     */
    var subtitle: String = ""
        set(value) {
            field = value
            // An empty subtitle hides the view, but the text is still applied below, so the view
            // never keeps stale text.
            if (field.isEmpty()) {
                subtitleView.visibility = GONE
            } else {
                subtitleView.visibility = VISIBLE
            }
            subtitleView.setCustomText(value)
        }

    /**
     * Setter param show
     *
     * @param show - In case you want to hide the checkbox view in case you want only the
     *               subtitle displayed.
     */
    var showCheckbox: Boolean = true
        set(value) {
            field = value
            checkboxContainer.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Setter param checkboxType
     *
     * @param checkboxType - The name of an [AndesCheckboxType], for example:
     *  IDLE
     *  DISABLED
     * */
    var checkboxType = AndesCheckboxType.IDLE.name
        set(value) {
            field = value
            // The enabled state of both texts is derived from the resolved type rather than the
            // raw string, so any name that fromString maps to DISABLED disables them too.
            andesCheckbox.type = AndesCheckboxType.fromString(value)
            textLinkView.setEnable(andesCheckbox.type != AndesCheckboxType.DISABLED)
            subtitleView.isEnabled = andesCheckbox.type != AndesCheckboxType.DISABLED
        }

    var accessibilityDescription = ""
        set(value) {
            field = value
            // A description is only useful if the text link can take focus, so setting one also
            // makes it focusable.
            textLinkView.isFocusable = true
            textLinkView.contentDescription = value
        }

    val checkCheckbox: (isChecked: Boolean) -> Unit = { isChecked ->
        andesCheckbox.status = if (isChecked) AndesCheckboxStatus.UNSELECTED else AndesCheckboxStatus.SELECTED
    }

    init {
        CheckboxBinding.bind(binding.root)
        bindEvents()
    }

    /**
     * Binds the click events of the [textLinkView] and the [subtitleView] so that, besides
     * running the text link event, they also click the checkbox.
     */
    private fun bindEvents() {
        // The text link's current event is read before setEvent replaces it, so the wrapper calls
        // the earlier event instead of itself. When it is null, only the checkbox click runs.
        val eventTL = textLinkView.getEvent()
        textLinkView.setEvent {
            eventTL?.invoke()
            andesCheckbox.performClick()
        }

        // A subtitle tap does the same as a text link tap: it runs the captured event, then
        // toggles the checkbox.
        subtitleView.setOnClickListener {
            eventTL?.invoke()
            andesCheckbox.performClick()
        }
    }

    /**
     * Utility function to set text properties in a really simple way to the [subtitleView]
     *
     * @param textProperties - The object model that should be applied to the [TextView]
     */
    fun setSubtitleTextProperties(textProperties: FontModel) {
        TextPropertiesBuilder().apply {
            // The builder takes its text from the current subtitle, so set subtitle before calling
            // this. Otherwise the older text is applied again.
            text = subtitle
            alignment = textProperties.alignment
            fontSize = textProperties.fontSize
            fontStyle = textProperties.fontStyle
            lineSpacing = textProperties.lineSpacing
            letterSpacing = textProperties.letterSpacing
        }.applyTo(subtitleView)
    }

    /**
     * Utility function to set the font style and size of the text of the [textLinkView]
     *
     * @param textProperties - The object model that should be applied to the text link
     */
    fun setTitleTextProperties(textProperties: FontModel) {
        val textLinkText: AppCompatTextView = getTextLink().textLink
        TextViewCompat.setTextAppearance(
            textLinkText,
            TextFontStyle.fromString(textProperties.fontStyle).format.style
        )
        val fontSize = FontSize.fromString(textProperties.fontSize)
        // getDimension already returns pixels for the current density, so the size is passed as
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        textLinkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(fontSize.format.dimen))
    }

    /**
     * Utility function to set or not set padding at the container of the view
     *
     * @param withPadding - Set to wether yes or no the padding
     */
    fun setWithPadding(withPadding: Boolean) {
        container.apply {
            if (withPadding) {
                setPadding(containerPaddingLeft, containerPaddingTop, containerPaddingRight, containerPaddingBottom)
            } else {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Utility function to force a marked status of the check by the view
     *
     * @param isChecked - Whether the checkbox should be selected
     */
    fun setChecked(isChecked: Boolean) {
        andesCheckbox.status = if (isChecked) AndesCheckboxStatus.SELECTED else AndesCheckboxStatus.UNSELECTED
    }

    fun isChecked() = andesCheckbox.status == AndesCheckboxStatus.SELECTED

    fun getTextLink() = textLinkView

    /**
     * The tagged view follows showCheckbox: the text link stands in when the checkbox is hidden.
     */
    override fun getViewTagged(): View =
        if (showCheckbox) {
            andesCheckbox
        } else {
            textLinkView
        }

    /**
     * The field counts as valid only while the checkbox is SELECTED.
     */
    override fun isValid() = isChecked()

    /**
     * When in need to listen to the click event of the checkbox to modify its own value. For example when you have checkboxes validation.
     *
     * Nothing is set when [event] is null.
     */
    fun setEvent(event: (() -> Unit)? = null) {
        // A null event leaves any callback set earlier in place.
        event?.let {
            andesCheckbox.setupCallback { _ ->
                it.invoke()
            }
        }
    }

    /**
     * The same setHighlighted at checkbox from ANDES UI.
     */
    fun setHighlighted(highlighted: Boolean) {
        andesCheckbox.setHighlighted(highlighted)
    }
}

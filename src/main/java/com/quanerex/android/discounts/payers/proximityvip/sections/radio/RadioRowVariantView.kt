/*
 * Renders one option of a single-choice discounts section: text fields, an optional cover image,
 * side tags, and an AndesRadioButton showing whether the option is chosen. As in the check row,
 * the layout is inflated before the view properties look up their ids. Taps on the row container
 * are handled here. With the section enabled, an unselected row selects itself; with the section
 * disabled, the tap goes to the listener set through setOnDisabledRowClickListener. setEnabled,
 * setSectionEnabled and setValidationError all write the radio button type, so whichever runs last
 * decides how it is drawn.
 */
package com.quanerex.android.discounts.payers.proximityvip.sections.radio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.datatransport.runtime.scheduling.persistence.m
import com.google.android.gms.internal.mlkit_vision_face.j0
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowContract
import com.quanerex.android.discounts.payers.detail.view.sections.row.radio.RadioRowHelper
import com.quanerex.android.discounts.payers.detail.view.sections.row.radio.ValidationLambda
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.proximityvip.sections.SectionUtils
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

class RadioRowVariantView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RowContract, ValidationLambda {

    init {
        // Has to precede the findViewById initializers, which run in declaration order and need
        // the inflated children.
        inflate(context, R.layout.discounts_payers_radio_row_variant, this)
    }

    private val rowHelper = RadioRowHelper()

    private val titleView: TextView = findViewById(R.id.discounts_payers_radio_title)
    private val subtitleView: TextView = findViewById(R.id.discounts_payers_radio_subtitle)
    private val descriptionView: TextView = findViewById(R.id.discounts_payers_radio_description)
    private val accessoryDescriptionView: TextView = findViewById(R.id.discounts_payers_radio_accessory_description)
    private val leftLabelContainer: LinearLayout = findViewById(R.id.discounts_payers_radio_left_label_container)
    private val rightLabelContainer: LinearLayout = findViewById(R.id.discounts_payers_radio_right_label_container)
    private val divider: View = findViewById(R.id.discount_payers_radio_divider)
    private val radioButton: AndesRadioButton = findViewById(R.id.discounts_payers_radio_variant)
    private val coverImageView: CanvasImageView = findViewById(R.id.cover_image_view)
    private val coverImageStroke: View = findViewById(R.id.cover_image_stroke)
    private val coverImageCardView: CardView = findViewById(R.id.cover_image_card_view)

    private var sectionEnabled: Boolean = true
    // Holds at most one listener; each call to setOnDisabledRowClickListener replaces the previous
    // one.
    private var disabledRowClickListener: (() -> Unit)? = null

    var model: OptionModel? = null
    private var transport: m? = null

    init {
        // The radio button takes no touches itself, which leaves the row container as the only
        // click target.
        radioButton.isClickable = false
        radioButton.isFocusable = false
        SectionUtils.disableInteraction(radioButton)

        // Routing reads only sectionEnabled, so a row disabled through disable() alone still
        // selects itself on tap. A selected row ignores taps, and this view never clears its own
        // selection: only setChecked(false) does, and selecting one row here does not unselect any
        // other.
        val clickListener: (View) -> Unit = {
            if (!sectionEnabled) {
                disabledRowClickListener?.invoke()
            } else if (radioButton.status != AndesRadioButtonStatus.SELECTED) {
                setChecked(true)
            }
        }
        findViewById<ConstraintLayout>(R.id.discounts_payers_radio_row_container)
            .setOnClickListener(clickListener)
    }

    companion object {
        /**
         * Black; handed to ColorUtils.parseColor together with each incoming color string.
         */
        private val DEFAULT_TEXT_COLOR = Color.BLACK
    }

    override fun hideTitle() {
        titleView.visibility = GONE
    }

    override fun hideSubtitle() {
        subtitleView.visibility = GONE
    }

    override fun loadImage(imageURL: String) {
        // Makes the cover image visible and starts loading imageURL into it, then shows the stroke
        // and card views.
        with(coverImageView) {
            visibility = VISIBLE
            ImageLoader.Builder().apply {
                target = this@with
                url(imageURL)
                load()
            }
        }
        coverImageStroke.visibility = VISIBLE
        coverImageCardView.visibility = VISIBLE
    }

    override fun hideImage() {
        coverImageStroke.visibility = GONE
        coverImageCardView.visibility = GONE
    }

    override fun setTag(tag: Text) {
        // Any align other than exactly "right" or "left" leaves both containers untouched.
        when (tag.align) {
            "right" -> j0.a(rightLabelContainer, tag)
            "left" -> j0.a(leftLabelContainer, tag)
        }
    }

    override fun setTitle(title: String) {
        titleView.visibility = VISIBLE
        titleView.text = title
    }

    override fun disable() {
        setEnabled(false)
    }

    override fun enable() {
        setEnabled(true)
    }

    override fun hideAccessoryDescription() {
        accessoryDescriptionView.visibility = GONE
    }

    override fun hideDescription() {
        descriptionView.visibility = GONE
    }

    override fun setSubtitle(subtitle: String) {
        subtitleView.visibility = VISIBLE
        subtitleView.text = subtitle
    }

    override fun setDescription(description: String) {
        descriptionView.visibility = VISIBLE
        descriptionView.text = description
    }

    override fun setAccessoryDescription(accessoryDescription: String) {
        accessoryDescriptionView.visibility = VISIBLE
        accessoryDescriptionView.text = accessoryDescription
    }

    override fun setColorAccessoryDescription(color: String?) {
        // Overwritten by the next setEnabled call, which resets all four text colors to the
        // theme's primary or disabled color.
        accessoryDescriptionView.setTextColor(ColorUtils.parseColor(DEFAULT_TEXT_COLOR, color))
    }

    override fun setColorSubtitle(color: String?) {
        subtitleView.setTextColor(ColorUtils.parseColor(DEFAULT_TEXT_COLOR, color))
    }

    override fun setColorTitle(color: String?) {
        titleView.setTextColor(ColorUtils.parseColor(DEFAULT_TEXT_COLOR, color))
    }

    override fun setDescriptionColor(color: String?) {
        descriptionView.setTextColor(ColorUtils.parseColor(DEFAULT_TEXT_COLOR, color))
    }

    override fun setEnabled(enabled: Boolean) {
        // Unlike the check row, the type is replaced even when the button is selected, so
        // disabling a chosen option shows it as DISABLED.
        radioButton.type = if (enabled) AndesRadioButtonType.IDLE else AndesRadioButtonType.DISABLED

        val textColor = if (enabled) {
            ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_text_color_primary)
        } else {
            ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_text_color_disabled)
        }

        // Cover image opacity is 1 when enabled and 0.3 when disabled.
        val alpha = if (enabled) 1f else 0.3f

        titleView.setTextColor(textColor)
        subtitleView.setTextColor(textColor)
        descriptionView.setTextColor(textColor)
        accessoryDescriptionView.setTextColor(textColor)
        coverImageView.alpha = alpha
    }

    override fun setChecked(isChecked: Boolean) {
        // Also called from the row click handler, so a tap and an external selection take the same
        // path.
        radioButton.status = if (isChecked) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
    }

    fun setOnDisabledRowClickListener(listener: () -> Unit) {
        disabledRowClickListener = listener
    }

    // Besides redrawing, this flag decides whether taps select the row or reach
    // disabledRowClickListener. Disabling sets only the button type; text colors and image alpha
    // keep their previous values until setEnabled runs.
    fun setSectionEnabled(enabled: Boolean) {
        sectionEnabled = enabled
        if (enabled) {
            setEnabled(true)
        } else {
            radioButton.type = AndesRadioButtonType.DISABLED
        }
    }

    fun setValidationError(validationError: Boolean) {
        // Leaves a DISABLED button untouched. Otherwise, error=false gives IDLE, error=true with
        // the button selected gives IDLE, and error=true with it unselected gives ERROR. The error
        // mark therefore clears once this option is picked and validation runs again.
        if (radioButton.type == AndesRadioButtonType.DISABLED) return
        radioButton.type = when {
            !validationError -> AndesRadioButtonType.IDLE
            radioButton.status == AndesRadioButtonStatus.SELECTED -> AndesRadioButtonType.IDLE
            else -> AndesRadioButtonType.ERROR
        }
    }
}

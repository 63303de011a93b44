/*
 * Renders one selectable row of a discounts section: title, subtitle, description and accessory
 * text, an optional cover image, side tags, and an AndesCheckbox that shows the checked state. The
 * layout is inflated first and the child views are then looked up by id, so the inflate block must
 * stay above the view properties. The checkbox itself takes no touches. Taps on the row container
 * are forwarded to presenter, and the checked state changes only through setChecked. setEnabled,
 * setSectionEnabled and setValidationError all write the checkbox type, so whichever of them runs
 * last decides how it is drawn.
 */
package com.quanerex.android.discounts.payers.proximityvip.sections.check

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.gms.internal.mlkit_vision_face.j0
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowContract
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowContract
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.LocalStorageDataSource
import com.quanerex.android.discounts.payers.proximityvip.sections.SectionUtils
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

class CheckboxRowVariantView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CheckRowContract, RowContract {

    // Receives row taps; while it is null, taps do nothing.
    var presenter: CheckboxRowPresenter? = null

    init {
        // Must run before the findViewById initializers below, because Kotlin runs initializers in
        // declaration order and the non-null view properties would fail if the layout were not
        // inflated yet.
        inflate(context, R.layout.discounts_payers_check_row_variant, this)
    }

    private val titleView: TextView = findViewById(R.id.discounts_payers_check_row_title)
    private val subtitleView: TextView = findViewById(R.id.discounts_payers_check_row_subtitle)
    private val descriptionView: TextView = findViewById(R.id.discounts_payers_check_row_description)
    private val accessoryDescriptionView: TextView = findViewById(R.id.discounts_payers_check_row_accessory_description)
    private val leftLabelContainer: LinearLayout = findViewById(R.id.discounts_payers_check_row_left_label_container)
    private val rightLabelContainer: LinearLayout = findViewById(R.id.discounts_payers_check_row_right_label_container)
    private val checkbox: AndesCheckbox = findViewById(R.id.discounts_payers_check_row_box_variant)
    private val divider: View = findViewById(R.id.discount_payers_check_divider)
    private val coverImageView: CanvasImageView = findViewById(R.id.cover_image_view)
    private val coverImageStroke: View = findViewById(R.id.cover_image_stroke)
    private val coverImageCardView: CardView = findViewById(R.id.cover_image_card_view)

    private var sectionEnabled: Boolean = true
    private val rowHelper = LocalStorageDataSource()

    // Making the checkbox non-clickable and non-focusable, and disabling its interaction, lets
    // touches fall through to the row container, so the whole row has a single click target.
    init {
        // Fix checkbox interception
        checkbox.isClickable = false
        checkbox.isFocusable = false
        SectionUtils.disableInteraction(checkbox)

        // Only an unselected row reports a tap, so a checked row cannot be unchecked by touch. The
        // view does not change its own status here.
        val clickListener: (View) -> Unit = {
            if (checkbox.status != AndesCheckboxStatus.SELECTED) {
                presenter?.checkClicked()
            }
        }
        findViewById<ConstraintLayout>(R.id.discounts_payers_message_row_container)
            .setOnClickListener(clickListener)
    }

    override fun hideTitle() {
        titleView.visibility = GONE
    }

    override fun setChecked(isChecked: Boolean) {
        checkbox.status = if (isChecked) AndesCheckboxStatus.SELECTED else AndesCheckboxStatus.UNSELECTED
    }

    override fun hideSubtitle() {
        subtitleView.visibility = GONE
    }

    override fun loadImage(imageURL: String) {
        // Shows the cover image and starts loading the URL into it, then shows the stroke and card
        // views.
        with (coverImageView) {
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
        // Only the exact values "right" and "left" pick a container; any other align, such as
        // "Right", makes this call do nothing.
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
        // The parsed color lasts only until the next setEnabled call, which overwrites all four
        // text colors, so custom colors must be set after enabling or disabling.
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

    // A selected checkbox keeps whatever type it already had. For example, IDLE stays IDLE after
    // disable(), and a DISABLED type set by setSectionEnabled(false) survives enable(). Text
    // colors and image alpha change either way.
    override fun setEnabled(enabled: Boolean) {
        if (checkbox.status != AndesCheckboxStatus.SELECTED) {
            checkbox.type = if (enabled) AndesCheckboxType.IDLE else AndesCheckboxType.DISABLED
        }

        val textColor = if (enabled) {
            ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_text_color_primary)
        } else {
            ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_text_color_disabled)
        }

        // Disabled rows draw the cover image at 30 percent opacity.
        val alpha = if (enabled) 1f else 0.3f

        titleView.setTextColor(textColor)
        subtitleView.setTextColor(textColor)
        descriptionView.setTextColor(textColor)
        accessoryDescriptionView.setTextColor(textColor)
        coverImageView.alpha = alpha
    }

    // Disabling a section sets only the checkbox to DISABLED, even when it is selected; text
    // colors and image alpha keep their previous values. Enabling goes through setEnabled(true),
    // so a selected checkbox's DISABLED type is not cleared.
    fun setSectionEnabled(enabled: Boolean) {
        sectionEnabled = enabled
        if (enabled) {
            setEnabled(true)
        } else {
            checkbox.type = AndesCheckboxType.DISABLED
        }
    }

    fun setValidationError(validationError: Boolean) {
        // A DISABLED checkbox never shows an error. Otherwise, no error gives IDLE, an error on a
        // selected box gives IDLE, and an error on an unselected box gives ERROR.
        if (checkbox.type == AndesCheckboxType.DISABLED) return
        checkbox.type = when {
            !validationError -> AndesCheckboxType.IDLE
            checkbox.status == AndesCheckboxStatus.SELECTED -> AndesCheckboxType.IDLE
            else -> AndesCheckboxType.ERROR
        }
    }

    companion object {
        /**
         * Black; passed to ColorUtils.parseColor together with every color string these setters
         * receive.
         */
        private val DEFAULT_TEXT_COLOR = Color.BLACK
    }
}

/*
 * Custom row that shows one selectable option with a checkbox, texts, label pills and an optional
 * cover image. Taps on the whole row container toggle the checkbox, and every check change goes to
 * its CheckRowPresenter, which updates section state through sectionHolder. bindModel fills the
 * views through RowBinder, which calls back into the RowView overrides here. Two enabled states
 * exist: setSectionEnabled locks only the checkbox for the whole section, while setEnabled greys
 * out an unchecked row.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.utils.AccessibilityStateDelegate
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowBinder
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowView
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

@SuppressWarnings("TooManyFunctions")
internal open class CheckRowView : LinearLayout, RowView {

    val presenter: CheckRowPresenter
    val titleView: TextView
    val subtitleView: TextView
    val descriptionView: TextView
    val accessoryDescriptionView: TextView
    val leftLabelContainer: LinearLayout
    val rightLabelContainer: LinearLayout
    val checkBox: CheckBox
    val divider: View
    val coverImageView: CanvasImageView
    val coverImageStroke: View
    val coverImageCard: CardView

    /**
     * Stays null until the owning section attaches a holder after bindModel, and the presenter
     * ignores changes while it is null.
     */
    var sectionHolder: CheckRowHolder? = null
    /**
     * Records the last value passed to setSectionEnabled.
     */
    var sectionEnabled = true

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.discounts_payers_check_row, this)

        titleView = findViewById(R.id.discounts_payers_check_row_title)
        subtitleView = findViewById(R.id.discounts_payers_check_row_subtitle)
        descriptionView = findViewById(R.id.discounts_payers_check_row_description)
        accessoryDescriptionView = findViewById(R.id.discounts_payers_check_row_accessory_description)
        leftLabelContainer = findViewById(R.id.discounts_payers_check_row_left_label_container)
        rightLabelContainer = findViewById(R.id.discounts_payers_check_row_right_label_container)
        checkBox = findViewById(R.id.discounts_payers_check_row_box)
        divider = findViewById(R.id.discount_payers_check_divider)
        coverImageView = findViewById(R.id.cover_image_view)
        coverImageStroke = findViewById(R.id.cover_image_stroke)
        coverImageCard = findViewById(R.id.cover_image_card_view)

        presenter = CheckRowPresenter()

        /**
         * Item can be only clicked from view touch or using TalkBack (if accessibility on).
         */
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.setOptionSelected(sectionHolder, isChecked)
        }
        // The checkbox itself is hidden from accessibility services, so the row container is
        // announced as the single checkable item instead.
        checkBox.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        /**
         * Exposes the row container to accessibility services as a checkbox.
         */
        val container = findViewById<ConstraintLayout>(R.id.discounts_payers_message_row_container)
        // The delegate reads the checked state from the checkbox each time it is asked and reports
        // the container as a CheckBox.
        ViewCompat.setAccessibilityDelegate(container, AccessibilityStateDelegate(checkBox::isChecked, CheckBox::class.java.name))
        container.setOnClickListener {
            // A disabled checkbox, from a locked section or a greyed-out row, makes a tap on the
            // container do nothing.
            if (checkBox.isEnabled) {
                checkBox.toggle()
            }
        }
    }

    fun bindModel(model: OptionModel) {
        // Set first because the presenter reads model whenever the checkbox listener fires.
        presenter.model = model
        RowBinder.bindTitle(model.title, this)
        RowBinder.bindSubtitle(model.subtitle, this)

        val quantity = model.quantity
        val hasQuantity = quantity > 0
        // Setting isChecked fires the change listener. A new row's sectionHolder is still null at
        // this point, so no quantity is written back.
        checkBox.isChecked = hasQuantity

        RowBinder.bindDescription(model.description, this)
        RowBinder.bindAccessoryDescription(model.accessoryDescription, this)
        // Runs after isChecked is set, so a preselected option with quantity above zero returns
        // early in setEnabled and is not greyed out.
        RowBinder.bindEnabled(model.enabled, this)
        RowBinder.bindLabels(model.labels, this)

        val image = model.imageUrl

        if (image != null) {
            coverImageView.visibility = View.VISIBLE
            val imageLoader = ImageLoader.builder()
            imageLoader.imageContainer = coverImageView
            imageLoader.url(image)
            imageLoader.load()
            coverImageStroke.visibility = View.VISIBLE
            coverImageCard.visibility = View.VISIBLE
        } else {
            // Without an image the card and stroke are removed, and the image view's own
            // visibility is left as it was.
            coverImageStroke.visibility = View.GONE
            coverImageCard.visibility = View.GONE
        }
    }

    /**
     * Only the checkbox is toggled here and text colors are left alone, while setEnabled handles
     * the greyed look.
     */
    open fun setSectionEnabled(enabled: Boolean) {
        sectionEnabled = enabled
        checkBox.isEnabled = enabled
    }

    fun addPill(label: Text, container: LinearLayout) {
        // The label's text, text color and background color become a pill, and the last pill field
        // is left null.
        val groupPill = DiscountGroupPill(
            label.text,
            label.textColor,
            label.backgroundColor,
            null
        )
        val grouPillView = DiscountGroupPillView(context)
        grouPillView.bindPill(groupPill, null, null, null)
        grouPillView.setTextSize(resources.getDimension(R.dimen.discounts_payers_tag_text_size))
        grouPillView.setVerticalPaddingText(resources.getDimensionPixelSize(R.dimen.ui_025m))
        grouPillView.setAdjustCornerRadius()

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // LayoutParams margins are raw pixels: 4 on the left, 1 above and 1 below.
        params.setMargins(4, 1, 0, 1)
        container.addView(grouPillView, params)
        // The container becomes visible as soon as it holds one pill.
        container.visibility = View.VISIBLE
    }

    /* Overrides */

    final override fun setTitle(title: String?) {
        titleView.visibility = View.VISIBLE
        titleView.text = title
    }

    override fun setColorTitle(color: String?) {
        // Opaque black is passed as the default that parseColorOrDefault uses for a color string
        // it cannot apply.
        val parsedColor = ColorUtils.parseColorOrDefault(0xFF000000.toInt(), color)
        titleView.setTextColor(parsedColor)
    }

    final override fun setSubtitle(text: String?) {
        subtitleView.visibility = View.VISIBLE
        subtitleView.text = text
    }

    override fun setColorSubtitle(color: String?) {
        val parsedColor = ColorUtils.parseColorOrDefault(0xFF000000.toInt(), color)
        subtitleView.setTextColor(parsedColor)
    }

    final override fun setDescription(text: String?) {
        descriptionView.visibility = View.VISIBLE
        descriptionView.text = text
    }

    override fun setDescriptionColor(color: String?) {
        val parsedColor = ColorUtils.parseColorOrDefault(0xFF000000.toInt(), color)
        descriptionView.setTextColor(parsedColor)
    }

    final override fun setAccessoryDescription(text: String?) {
        accessoryDescriptionView.visibility = View.VISIBLE
        accessoryDescriptionView.text = text
    }

    override fun setColorAccessoryDescription(color: String?) {
        val parsedColor = ColorUtils.parseColorOrDefault(0xFF000000.toInt(), color)
        accessoryDescriptionView.setTextColor(parsedColor)
    }

    final override fun addLabel(label: Text) {
        val align = label.align
        // Labels with any other align value, including null, are dropped.
        when (align) {
            "left" -> addPill(label, leftLabelContainer)
            "right" -> addPill(label, rightLabelContainer)
        }
    }

    final override fun hideTitle() {
        titleView.visibility = View.GONE
    }

    final override fun hideSubtitle() {
        subtitleView.visibility = View.GONE
    }

    final override fun hideDescription() {
        descriptionView.visibility = View.GONE
    }

    final override fun hideAccessoryDescription() {
        accessoryDescriptionView.visibility = View.GONE
    }

    /**
     * Reached from enable and disable through the isEnabled property. The LinearLayout's own
     * enabled flag is not changed, because super is never called.
     */
    override fun setEnabled(enabled: Boolean) {
        if (checkBox.isChecked) {
            // Checked items are never disabled
            return
        }

        checkBox.isEnabled = enabled
        // Disabled rows get the disabled text color and a 30% opaque image, and enabled rows
        // return to black text and a fully opaque image.
        var color = resources.getColor(R.color.andes_text_color_disabled)
        var alpha = 0.3f
        if (enabled) {
            color = resources.getColor(R.color.black)
            alpha = 1f
        }

        // These colors replace any per-field colors that RowBinder set earlier.
        titleView.setTextColor(color)
        subtitleView.setTextColor(color)
        descriptionView.setTextColor(color)
        accessoryDescriptionView.setTextColor(color)
        coverImageView.alpha = alpha
    }

    final override fun enable() {
        isEnabled = true
    }

    final override fun disable() {
        isEnabled = false
    }

}

/*
 * Renders one option row with a title, subtitle, description, accessory text, an optional cover
 * image, side tags and a quantity control, all filled through the setters of the two row
 * contracts. The quantity control has two modes: a collapsed add button, or an AndesInputStepper
 * that updateStepper builds anew inside stepperContainer each time it runs. setStepper stores
 * maxQuantity and minQuantity before choosing the mode, and updateStepper reads them; if it runs
 * first, the defaults 0 and Int.MAX_VALUE apply. setEnabled, setSectionEnabled and
 * setValidationError check which mode is visible and restyle only that control.
 */
package com.quanerex.android.discounts.payers.proximityvip.sections.stepper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.datatransport.runtime.scheduling.persistence.m
import com.google.android.gms.internal.mlkit_vision_face.j0
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.inputstepper.AndesInputStepper
import com.quanerex.android.discounts.payers.IdRes
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.domain.model.Stepper
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowContract
import com.quanerex.android.discounts.payers.detail.view.sections.row.stepper.StepperRowContract
import com.quanerex.android.discounts.payers.detail.view.sections.row.stepper.StepperRowListener
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

/**
 * Callers reach it only through the contract setters and hide methods, plus a few public helpers.
 * Every child view is looked up once at construction from the inflated layout and kept in a field.
 */
class StepperRowVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StepperRowContract, RowContract {

    companion object {
        /**
         * As a 32-bit Int, -0x1000000 is 0xFF000000, which is opaque black in ARGB. It is passed
         * as the first argument to each ColorUtils2.parseColor call below, next to the possibly
         * null color string.
         */
        const val BLACK_COLOR = -0x1000000
    }

    // The layout must be inflated before the child views are looked up
    init {
        View.inflate(context, LayoutIds.discounts_payers_stepper_row_variant, this)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. These lookups
     * therefore run after the inflate above and before the second init block that uses
     * stepperContainer.
     */
    private val titleView: TextView =
        findViewById(IdRes.discounts_payers_stepper_title)
    private val subtitleView: TextView =
        findViewById(IdRes.discounts_payers_stepper_subtitle)
    private val descriptionView: TextView =
        findViewById(IdRes.discounts_payers_stepper_description)
    private val accessoryDescriptionView: TextView =
        findViewById(IdRes.discounts_payers_check_stepper_accessory_description)
    private val dividerView: View = findViewById(IdRes.discount_payers_stepper_divider)
    private val leftLabelContainer: LinearLayout =
        findViewById(IdRes.discounts_payers_stepper_left_label_container)
    private val rightLabelContainer: LinearLayout =
        findViewById(IdRes.discounts_payers_stepper_right_label_container)
    private val stepperContainer: FrameLayout =
        findViewById(IdRes.discounts_payers_stepper_variant_container)
    /**
     * Declared var because updateStepper replaces it with a newly built AndesInputStepper. The
     * instance found here is only the layout's own, and the first rebuild removes it.
     */
    private var stepper: AndesInputStepper =
        findViewById(IdRes.discounts_payers_stepper_variant)
    private val disabledOverlayView: View =
        findViewById(IdRes.discounts_payers_stepper_disabled_overlay)
    private val coverImageView: CanvasImageView =
        findViewById(IdRes.cover_image_view)
    private val coverImageStroke: View =
        findViewById(IdRes.cover_image_stroke)
    private val coverImageCardView:CardView = findViewById(IdRes.cover_image_card_view)
    private val addCollapsedContainer: FrameLayout =
        findViewById(IdRes.discounts_payers_stepper_add_collapsed_container)
    private val addCollapsedButton: ImageButton =
        findViewById(IdRes.discounts_payers_stepper_add_collapsed_button)

    private val stepperListener: StepperRowListener = StepperRowListener()

    private val errorStrokeView: View

    private var optionModel: OptionModel? = null
    private var presenter: RowChangeListener? = null
    private var expanded = false
    /**
     * These defaults hold until setStepper stores the model's limits.
     */
    private var minQuantity = 0
    private var maxQuantity = Int.MAX_VALUE
    private var sectionEnabled = true

    init {
        // Hidden rounded outline stacked over the stepper container
        errorStrokeView = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.getDimension(R.dimen.andes_inputstepper_radius)
                setStroke(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
                    ).toInt(),
                    ContextCompat.getColor(
                        context,
                        R.color.andes_blue_ml_500
                    )
                )
            }
            isClickable = false
            isFocusable = false
            visibility = View.GONE
        }
        // Added after the layout's children, so it is drawn over the stepper, which updateStepper
        // always puts back at index 0.
        stepperContainer.addView(errorStrokeView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
    }

    override fun setTitle(title: String) {
        titleView.visibility = View.VISIBLE
        titleView.text = title
    }

    override fun setSubtitle(subtitle: String) {
        subtitleView.visibility = View.VISIBLE
        subtitleView.text = subtitle
    }

    /**
     * The image view gets an ImageLoader2 request built with itself as the container and the given
     * URL. The stroke and card around it are shown at the same time.
     */
    override fun setImage(imageURL: String) {
        coverImageView.let {
            it.visibility = View.VISIBLE
            val imageRequest = ImageLoader2.ImageLoadRequest().apply {
                setImageContainer(it)
                setUrl(imageURL)
            }
            imageRequest.load()
        }
        coverImageStroke.visibility = View.VISIBLE
        coverImageCardView.visibility = View.VISIBLE
    }

    override fun setDescription(description: String) {
        descriptionView.visibility = View.VISIBLE
        descriptionView.text = description
    }

    override fun setDescriptionColor(textColor: String?) {
        descriptionView.setTextColor(ColorUtils2.parseColor(BLACK_COLOR, textColor))
    }

    /**
     * Only the align values "right" and "left" are handled, each passing its own label container
     * and the tag to j0.a. Any other value leaves both containers untouched.
     */
    override fun setTag(tag: Text) {
        when (tag.align) {
            "right" -> {
                j0.a(
                    rightLabelContainer,
                    tag
                )
            }

            "left" -> {
                j0.a(
                    leftLabelContainer,
                    tag
                )
            }
        }
    }

    override fun setAccessoryDescription(accessoryDescription: String) {
        accessoryDescriptionView.visibility = View.VISIBLE
        accessoryDescriptionView.text = accessoryDescription
    }

    override fun setColorTitle(textColor: String?) {
        titleView.setTextColor(ColorUtils2.parseColor(BLACK_COLOR, textColor))
    }

    override fun setColorSubtitle(textColor: String?) {
        subtitleView.setTextColor(ColorUtils2.parseColor(BLACK_COLOR, textColor))
    }

    override fun setColorAccessoryDescription(textColor: String?) {
        accessoryDescriptionView.setTextColor(ColorUtils2.parseColor(BLACK_COLOR, textColor))
    }

    /**
     * Falls back to an empty string while optionModel is null.
     */
    fun getModelId(): String {
        return optionModel?.id ?: ""
    }

    override fun disable() {
        setEnabled(false)
    }

    override fun enable() {
        setEnabled(true)
    }

    override fun hideAccessoryDescription() {
        accessoryDescriptionView.visibility = View.GONE
    }

    override fun hideTitle() {
        titleView.visibility = View.GONE
    }
    /**
     * Hides the stroke and card only; coverImageView's own visibility stays as setImage left it.
     */
    override fun hideCoverImage() {
        coverImageStroke.visibility = View.GONE
        coverImageCardView.visibility = View.GONE
    }
    override fun hideDescription() {
        descriptionView.visibility = View.GONE
    }

    override fun hideSubtitle() {
        subtitleView.visibility = View.GONE
    }

    /**
     * The stepper status is changed only in expanded mode, because in collapsed mode
     * stepperContainer is GONE. The image and the add button are dimmed either way: alpha 1.0 when
     * enabled, 0.3 when not.
     */
    override fun setEnabled(isEnabled: Boolean) {
        if (stepperContainer.visibility == View.VISIBLE) {
            stepper.setStatus(
                if (isEnabled) com.quanerex.android.andesui.inputstepper.status.a.c.g
                else com.quanerex.android.andesui.inputstepper.status.a.b.g
            )
        }
        val alpha = if (isEnabled) 1.0f else 0.3f
        coverImageView.alpha = alpha
        addCollapsedButton.alpha = alpha
        addCollapsedButton.isEnabled = isEnabled
    }

    /**
     * Enabling delegates to setEnabled(true). Disabling sets the stepper's status only when
     * expanded and shows disabledOverlayView with a StepperClickListener built from this and 0. It
     * also dims the add button to 0.3 but leaves its isEnabled as it was.
     */
    fun setSectionEnabled(isEnabled: Boolean) {
        sectionEnabled = isEnabled
        if (isEnabled) {
            setEnabled(true)
        } else {
            if (stepperContainer.visibility == View.VISIBLE) {
                stepper.setStatus(com.quanerex.android.andesui.inputstepper.status.a.b.g)
            }
            disabledOverlayView.visibility = View.VISIBLE
            disabledOverlayView.setOnClickListener(StepperClickListener(this, 0))
            addCollapsedButton.alpha = 0.3f
        }
    }

    fun setValidationError(isError: Boolean) {
        // Clearing resets both modes whichever one is showing. The container loses any red border,
        // and the add button gets back its default background drawable and accent tint.
        if (!isError) {
            stepperContainer.background = null
            addCollapsedButton.background = context.getDrawable(
                R.drawable.andes_inputstepper_actions_background
            )
            val defaultColorInt = resources.getColor(
                R.color.andes_accent_color
            )
            addCollapsedButton.imageTintList =
                ColorStateList.valueOf(defaultColorInt)
            return
        }

        // 2dp is converted to pixels and truncated: at density 2.0 it is 4px, at 1.5 it is 3px.
        val strokePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
        ).toInt()
        val radius = resources.getDimension(R.dimen.andes_inputstepper_radius)
        val errorColor = ContextCompat.getColor(
            context,
            R.color.andes_red_500
        )

        // Only the visible control gets the red outline, and the expanded stepper is checked
        // first. If neither container is visible, nothing changes. The border is set as
        // stepperContainer's background, separate from errorStrokeView.
        if (stepperContainer.visibility == View.VISIBLE) {
            stepperContainer.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
                setStroke(strokePx, errorColor)
            }
        } else if (addCollapsedContainer.visibility == View.VISIBLE) {
            addCollapsedButton.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
                setStroke(strokePx, errorColor)
            }
            addCollapsedButton.imageTintList =
                ColorStateList.valueOf(errorColor)
        }
    }

    /**
     * The limits are stored before the mode is chosen because updateStepper reads them.
     */
    override fun setStepper(stepper: Stepper) {
        this.maxQuantity = stepper.maxQuantity
        this.minQuantity = stepper.minQuantity

        // An empty, editable stepper is shown collapsed as a single add button
        if (stepper.currentQuantity == 0 && stepper.minQuantity == 0 && !stepper.disabled) {
            stepperContainer.visibility = View.GONE
            addCollapsedContainer.visibility = View.VISIBLE
            addCollapsedButton.setOnClickListener(StepperClickListener(this, 1))
        } else {
            updateStepper(stepper.currentQuantity, stepper.disabled)
        }
    }


    /**
     * Rebuilds rather than updates: the current stepper is removed from stepperContainer. A new
     * AndesInputStepper is then built from the quantity, the stored maxQuantity and minQuantity,
     * and a status picked by isDisabled.
     */
    fun updateStepper(quantity: Int, isDisabled: Boolean) {
        val oldStepper = stepper
        stepperContainer.removeView(oldStepper)

        stepper = AndesInputStepper(
            context,
            com.quanerex.android.andesui.inputstepper.size.a.b.g,
            if (isDisabled) {
                com.quanerex.android.andesui.inputstepper.status.a.b.g
            } else {
                com.quanerex.android.andesui.inputstepper.status.a.c.g
            },
            quantity,
            maxQuantity,
            minQuantity,
            1
        )

        // Each rebuilt stepper needs its value listener attached again, here the object returned
        // by m(this, 23).
        stepper.setValueListener(m(this, 23))
        // Index 0 keeps the stepper beneath the container's other children, such as
        // errorStrokeView.
        stepperContainer.addView(stepper, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        // Switching visibility last leaves the row in expanded mode. setEnabled, setSectionEnabled
        // and setValidationError all check this mode before touching the stepper.
        addCollapsedContainer.visibility = View.GONE
        stepperContainer.visibility = View.VISIBLE
    }
}

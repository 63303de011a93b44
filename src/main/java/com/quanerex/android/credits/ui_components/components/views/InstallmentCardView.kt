/*
 * InstallmentCardView is a card layout that inflates its XML during construction, exposes its
 * child views through cached getters, and lets callers configure background color, an action
 * button, a chevron, click handling, images, margins, alignment and padding. Styled attributes
 * supply the starting padding and background color in init. Once the view is attached, a posted
 * task re-anchors the title block between the image container and the button container, but only
 * when the title is the sole visible text content. That check runs once, so later visibility
 * changes do not trigger it again.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.InstallmentCardBinding
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import kotlin.jvm.JvmOverloads
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class InstallmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the card layout into this view on first access and binds it. Every lazy child
     * reference below reads through this, so the first access to any of them triggers inflation.
     */
    private val binding: InstallmentCardBinding by lazy {
        InstallmentCardBinding.bind(inflate(context, ComponentLayouts.credits_ui_components_installment_card_view, this))
    }

    private val amountView: AndesMoneyAmount by lazy { binding.amount }

    private val imageContainerView: ImageContainerView by lazy { binding.imageContainer }

    private val buttonContainerView: ButtonsContainerView by lazy { binding.buttonContainer }

    private val chevronView: ImageView by lazy { binding.chevron }

    private val textLinkView: TextLinkView by lazy { binding.textLink }

    private val borderLineView: View by lazy { binding.borderLine }

    private val controlStateView: ControlStateView by lazy { binding.controlState }

    private val constraintLayoutView: ConstraintLayout by lazy { binding.constraintLayout }

    private val constraintLayoutTitleView: ConstraintLayout by lazy { binding.constraintLayoutTitle }

    val titleImageView: ImageView by lazy { binding.titleImage }
    val titleThumbnailView: AndesThumbnail by lazy { binding.titleThumbnail }

    private val titleView: TextView by lazy { binding.title }

    /**
     * Holds the raw color string. The setter forwards each assignment to
     * ViewUtils.setGroupBackgroundColor for this view, including the assignment made from the
     * styled attribute in init.
     */
    var backgroundColor: String = String()
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(
                this,
                value
            )
        }

    /**
     * The initializer writes the backing field directly, so this default model never creates a
     * button. Only explicit assignments run the setter.
     */
    var button: EventButtonModel = EventButtonModel(
        "",
        "",
        event = {},
        true,
        AndesButtonSize.MEDIUM.toString()
    )
        set(value) {
            field = value
            // Each assignment appends a new AndesButton to the container and removes none of the
            // earlier ones, so assigning twice leaves two buttons.
            buttonContainerView.setWithPadding(false)
            buttonContainerView.addView(
                AndesButton(context).apply {
                    text = value.text
                    hierarchy = AndesButtonHierarchy.Companion.a(value.hierarchy)
                    // The click calls the event of the model captured at assignment time. A null
                    // event makes the click a no-op.
                    setOnClickListener { value.event?.invoke() }
                    value.size?.let { size ->
                        u.v(AndesButtonSize.Companion, size, this)
                    }
                    isEnabled = value.isEnabled
                }
            )
        }

    init {
        // Reading binding.root forces the lazy inflation during construction. This way the layout
        // exists before the styled attributes below are applied to its children.
        InstallmentCardBinding.bind(binding.root)

        // Defaults to full parent width and content height, using LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // The image container starts at the 40 size. Callers can change it later through
        // getImageContainer().
        getImageContainer().setupImageSize(ImageSize.SIZE_40)

        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.InstallmentCardView,
            defStyleAttr,
            DEFAULT_VALUE
        ).run {

            // The boolean attribute picks between the 16dp and 0dp dimension resources.
            // getDimension returns pixels as a float and toInt truncates it, so 16dp at density
            // 2.75 gives 44px.
            val padding = this@InstallmentCardView.resources.getDimension(
                if (getBoolean(ComponentStyleables.InstallmentCardView_InstallmentCard_isWithPadding, false))
                    ComponentDimenIds.credits_ui_components_16dp
                else
                    ComponentDimenIds.credits_ui_components_0dp
            ).toInt()
            constraintLayoutView.setPadding(padding, padding, padding, padding)

            // Assigning through the property runs its setter. A missing attribute gives an empty
            // string, which still goes through the setter.
            backgroundColor = getString(ComponentStyleables.InstallmentCardView_InstallmentCard_backgroundColor) ?: String()
            // Releases the TypedArray; no attribute may be read from it after this.
            recycle()
        }

        val textLinkEvent = textLinkView.event
        // Replaces the text link's event with a lambda that calls whatever event it held at
        // construction time. If that earlier event was null, the new lambda does nothing.
        textLinkView.event = { textLinkEvent?.invoke() }

        // Deferred to the message queue, so the check sees child visibilities set by callers right
        // after construction.
        post {
            updateTitleConstraints(this)
        }
    }

    companion object {

        /**
         * Passed as the default style resource argument, so no default style resource is applied.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Updates the constraints of the title view inside the constraint layout.
         *
         * This function is used to update the constraints only when the following conditions are met:
         * - The title view is visible
         * - The text link view is gone
         * - The amount view is gone
         * - The control state view is gone
         */
        private fun updateTitleConstraints(installmentCardView: InstallmentCardView) {
            with(installmentCardView) {
                if (titleView.visibility == View.VISIBLE &&
                    textLinkView.visibility == View.GONE &&
                    amountView.visibility == View.GONE &&
                    controlStateView.visibility == View.GONE
                ) {
                    // Cloning keeps every existing constraint, so applying the set changes only
                    // the four title anchors. Horizontally the title sits between the image
                    // container's end and the button container's start; vertically it spans parent
                    // top to parent bottom with zero margin.
                    ConstraintSet().apply {
                        clone(getConstraintLayout())
                        connect(
                            ComponentIds.constraint_layout_title,
                            ConstraintSet.END,
                            ComponentIds.button_container,
                            ConstraintSet.START
                        )

                        connect(
                            ComponentIds.constraint_layout_title,
                            ConstraintSet.START,
                            ComponentIds.imageContainer,
                            ConstraintSet.END
                        )

                        connect(
                            ComponentIds.constraint_layout_title,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            0
                        )

                        connect(
                            ComponentIds.constraint_layout_title,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            0
                        )

                        setHorizontalBias(ComponentIds.constraintLayout, 0.5f)
                    }.also {
                        // Applies the edited constraints back to the same inner layout in one
                        // pass.
                        it.applyTo(getConstraintLayout())
                    }
                }
            }
        }
    }

    /**
     * The asset's layoutParams must be ConstraintLayout.LayoutParams, or the cast throws. Matching
     * ignores case: "top" keeps only the top anchor by unsetting bottomToBottom, while null or any
     * other value leaves the constraints unchanged but still reassigns layoutParams.
     */
    fun setAlignment(alignment: String?, asset: View) = with(asset) {

        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            // Aligning to one edge drops the constraint to the opposite edge
            when (alignment?.uppercase()) {
                "TOP" -> bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                "BOTTOM" -> topToTop = ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    /**
     * Only the top and bottom margins vary. Each size string goes through SeparatorSize.fromString
     * and its value is converted from dp to px; the start and end margins are zero.
     */
    fun setAssetMargin(topSize: String?, asset: View, bottomSize: String?) {
        MarginUtils.setMargin(
            asset,
            dpToPx(SeparatorSize.fromString(topSize).value),
            dpToPx(0),
            dpToPx(SeparatorSize.fromString(bottomSize).value),
            dpToPx(0)
        )
    }

    /**
     * Shows the chevron in place of the button container and tints it with the color resolved from
     * the model's color string.
     */
    fun setChevron(chevronDataModel: ChevronDataModel, action: (() -> Unit)? = null) {

        getChevron().visibility = View.VISIBLE
        getButtonContainer().visibility = View.GONE
        getChevron().setColorFilter(ViewUtils.resolveColor(context, chevronDataModel.color))

        // The listener is attached only for a non-null action. With null, any listener set earlier
        // stays in place.
        action?.run {
            getChevron().setOnClickListener {
                this()
            }
        }

        // Replaces the chevron's layout params with wrap-content LinearLayout params. Position
        // matching ignores case, so "bottom" gives Gravity.BOTTOM, while null or unknown values
        // give Gravity.CENTER.
        getChevron().layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = when (chevronDataModel.position?.uppercase()) {
                "TOP" -> (Gravity.TOP)
                "BOTTOM" -> (Gravity.BOTTOM)
                else -> (Gravity.CENTER)
            }
        }
    }

    /**
     * A null action leaves the card's current click listener in place rather than clearing it.
     */
    fun setEventCard(action: (() -> Unit)? = null) {
        action?.let { onClick ->
            this.setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Null and empty names are skipped, which leaves the ImageView's current drawable. Otherwise
     * ViewUtils.loadDrawableByName resolves the name onto the given asset.
     */
    fun setImageResource(resource: String?, asset: ImageView) {
        resource?.run {
            if (this.isNotEmpty()) {
                ViewUtils.loadDrawableByName(asset, this)
            }
        }
    }

    /**
     * Uses the same 16dp or 0dp choice as the styled attribute in init and applies it equally to
     * all four sides of the inner constraint layout.
     */
    fun setWithPadding(isWithPadding: Boolean) {
        val padding = resources.getDimension(
            if (isWithPadding)
                ComponentDimenIds.credits_ui_components_16dp
            else
                ComponentDimenIds.credits_ui_components_0dp
        ).toInt()
        constraintLayoutView.setPadding(padding, padding, padding, padding)
    }

    /**
     * These getters return the cached lazy children, so callers change the live views inside this
     * card.
     */
    fun getAmount() = amountView

    fun getImageContainer() = imageContainerView

    fun getButtonContainer() = buttonContainerView

    fun getChevron() = chevronView

    fun getTextLink() = textLinkView

    fun getBorderLine() = borderLineView

    fun getControlState() = controlStateView

    fun getConstraintLayout() = constraintLayoutView

    fun getConstraintTitleLayout() = constraintLayoutTitleView

    fun getTitle() = titleView
}

/*
 * A radio row view that lays out inherited child views (radio, title, money amount and an optional
 * disabled message) and animates its border, amount scale, title padding and height when selected.
 * Selection changes arrive through the radio control callback, setSelectedItem or the static
 * refreshSelection, and each path ends in updateSelectionAnimation. That method compares the
 * current selection with lastSelectedState, then either starts four 400 ms animators together or
 * restores the plain state at once. The base title padding, the row height and the amount height
 * are cached on first use and reused by later animations and restores. The static apply helpers
 * take an animator's current value and write it into scale, row height or title padding.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlCallback
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.ClickActionDispatcher
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.RadioRowDelegate
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * A radio row whose money amount grows when the row gets selected.
 *
 * Layout structure:
 * - Root: vertical LinearLayout aligned to the top
 *   - Horizontal LinearLayout aligned to the top
 *     - Vertical LinearLayout with the radio button
 *     - Vertical LinearLayout (weight 1) with children:
 *       - Title
 *       - MoneyAmount (scales up when selected)
 *   - (Optional, only when disabled) vertical LinearLayout with the disabled message
 *     - Disabled message on an andes-color-transparent background
 *     - Container background andes-color-background-secondary with 6dp corner radius
 *
 * Selection behavior:
 * - When selected: border animates from 1dp to 2dp and to the accent color, the amount scales up to 1.33,
 *   the title bottom padding doubles and the row height grows accordingly
 * - When unselected: the normal state is restored without animation
 *
 * @property model Contains all the data required to render the view correctly.
 */
class RadioAmountAnimRow
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: RadioAmountAnimRowModel,
    override var selectionIdentifier: Int? = null,
    override var selectableDelegate: ComponentDelegate? = null
) : AbstractRowView<RadioAmountAnimRowModel>(context, attrs, defStyleAttr, model), Selectable, RadioControlCallback {

    companion object {
        private const val DEFAULT_STATE = 0

        /**
         * Returns the radio control view.
         *
         * @param view The row view.
         * @return The radio control view or null.
         */
        @JvmStatic
        fun radioControlOf(
            view: RadioAmountAnimRow
        ): RadioControlBasicView? = view.radioControl

        /**
         * Toggles selection and notifies related delegates.
         *
         * @param view The row view.
         */
        @JvmStatic
        fun refreshSelection(
            view: RadioAmountAnimRow
        ) {
            // Unlike onRadioControlSelected, this path flips the radio itself first, so the
            // delegates and the animation below see the new state.
            view.radioControl?.toggleSelected()
            view.localDelegate?.onRowSelected(view)
            (view.selectableDelegate as? RadioRowDelegate)?.onRowSelected(view)
            // Runs last so the animation reads the selection that was just toggled.
            view.updateSelectionAnimation()
        }

        /**
         * Applies scale animation to the money amount and resizes the row accordingly.
         *
         * @param view The row view.
         * @param amountHeight Reference object containing the total height growth in pixels.
         * @param originalHeight The initial height of the row view in pixels.
         * @param valueAnimator The value animator.
         */
        @JvmStatic
        fun applyScaleAnimation(
            view: RadioAmountAnimRow,
            amountHeight: Ref.IntRef,
            originalHeight: Int,
            valueAnimator: ValueAnimator
        ) {
            // The cast requires the animator to come from ofFloat, as the scale animator does.
            val scale = valueAnimator.animatedValue as Float
            view.amountControl?.moneyAmount?.scaleX = scale
            view.amountControl?.moneyAmount?.scaleY = scale
            // Maps the scale range 1 to 1.33 onto a 0 to 1 progress fraction; for example, scale
            // 1.165 gives fraction 0.5.
            val fraction = (scale - 1f) / (1.33f - 1f)
            // With a total growth of 60 px and fraction 0.5, this adds 30 px, so a row first
            // measured at 200 px is set to 230 px.
            val deltaHeight = (amountHeight.element * fraction).toInt()
            val lp = view.rootViewGroup.layoutParams
            // Sets an explicit pixel height on the root rather than letting it wrap its content.
            lp.height = originalHeight + deltaHeight
            view.rootViewGroup.layoutParams = lp
        }

        /**
         * Applies padding animation to the title text view.
         *
         * @param view The row view.
         * @param valueAnimator The value animator.
         */
        @JvmStatic
        fun applyPaddingAnimation(
            view: RadioAmountAnimRow,
            valueAnimator: ValueAnimator
        ) {
            // The cast requires an ofInt animator, as the padding animator is; only the bottom
            // padding changes, and the other three sides are read back unchanged.
            val paddingBottom = valueAnimator.animatedValue as Int
            view.titleControl?.setPadding(
                view.titleControl?.paddingLeft ?: 0,
                view.titleControl?.paddingTop ?: 0,
                view.titleControl?.paddingRight ?: 0,
                paddingBottom
            )
        }
    }

    // This is the selection state that was last rendered; updateSelectionAnimation returns early
    // while it matches the radio, so repeated calls with the same state do nothing.
    private var lastSelectedState = false
    // This is the root height captured on the first selection; 0 means it has not been measured
    // yet, and it is also the height restored when the row is unselected.
    private var expandedHeight = 0
    // This is the unscaled money amount height, captured together with expandedHeight and used to
    // size the height growth.
    private var amountHeight = 0
    // This is the title's base bottom padding; 0 means it has not been read yet, so a title whose
    // padding really is 0 is read again on every update.
    private var titlePaddingBottom = 0
    // This holds the running selection animation, so a new state change or a detach can cancel it
    // before it finishes.
    private var animatorSet: AnimatorSet? = null

    override fun buildView() {
        super.buildView()

        // The radio callback and the row click handler are only wired for enabled rows, so a
        // disabled row never reaches the selection paths that start here.
        if (model.disable.not()) {
            (children[RadioAmountAnimRowContent.RADIO_BUTTON] as? RadioControlBasicView)
                ?.setDelegate(this)
            setOnClickListener(ClickActionDispatcher(this, 7))
        }

        val actionViewGroup = rootViewGroup

        actionViewGroup.gravity = Gravity.TOP

        actionViewGroup.orientation = LinearLayout.VERTICAL

        // The horizontal row that holds the radio on the left and the text column on the right.
        val fullRow = LinearLayout(actionViewGroup.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.TOP
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        val leftSection = LinearLayout(fullRow.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.TOP
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        leftSection.addView(radioControl)

        val rightSection = LinearLayout(fullRow.context).apply {
            orientation = LinearLayout.VERTICAL
            // A width of 0 with weight 1 makes the text column fill whatever width the radio
            // section leaves.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
        }

        rightSection.addView(titleControl)
        rightSection.addView(amountControl)

        fullRow.addView(leftSection)
        fullRow.addView(rightSection)

        actionViewGroup.addView(fullRow)

        // The grey message box is added only when the row is disabled and a message exists; a
        // disabled row without a message shows just the main row.
        if (model.disable && model.disabledMessage != null) {
            val linearContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // The message background is made transparent so the rounded secondary background of
            // its container shows through.
            disabledMessageControl?.setBackgroundColor(
                ViewUtils.resolveColor(
                    linearContainer.context,
                    "andes-color-transparent"
                )
            )
            linearContainer.addView(disabledMessageControl)

            val radius = resources.getDimensionPixelSize(R.dimen.credits_ui_components_6dp)
            linearContainer.background = GradientDrawable().apply {
                cornerRadius = radius.toFloat()
                setColor(
                    ViewUtils.resolveColor(
                        context,
                        "andes-color-background-secondary"
                    )
                )
            }

            actionViewGroup.addView(linearContainer)
        }
    }

    // Called by the radio control after it changes its own state, so unlike refreshSelection this
    // path does not toggle the radio again.
    override fun onRadioControlSelected() {
        localDelegate?.onRowSelected(this)
        (selectableDelegate as? RadioRowDelegate)?.onRowSelected(this)
        updateSelectionAnimation()
    }

    override fun setSelectedItem(isSelected: Boolean) {
        // The radio holds the selection state, and this method sets it before the visuals are
        // updated; repeating the same value returns early in updateSelectionAnimation.
        radioControl?.setSelectedItem(isSelected)
        updateSelectionAnimation()
    }

    override fun isItemSelected(): Boolean {
        return radioControl?.isItemSelected() ?: false
    }

    /**
     * Updates the border, amount scale, title padding and row height based on selection state.
     *
     * Flow:
     * 1. Gets visual metrics (dimensions and colors)
     * 2. Stores base padding value once
     * 3. Detects if selection state has changed
     * 4. Cancels any existing animations
     * 5. Updates state and starts the selection animation, or restores the normal state
     */
    fun updateSelectionAnimation() {
        val borderThicknessPx = ViewUtils.dpToPx(1f, context)
        val borderThicknessSelectedPx = ViewUtils.dpToPx(2f, context)
        val normalBorderColor = ViewUtils.resolveColor(context, "andes-color-gray-100")
        val selectedBorderColor = ViewUtils.resolveColor(context, "andes-color-text-accent")

        // The padding is cached before any animation doubles it, so later restores go back to the
        // base value and not to the doubled one.
        if (titlePaddingBottom == 0) {
            titlePaddingBottom = titleControl?.paddingBottom ?: 0
        }

        val currentSelected = isItemSelected()

        if (lastSelectedState == currentSelected) {
            return
        }

        // Any running set is cancelled before the new state is applied, so two animations never
        // write the same properties at once.
        animatorSet?.cancel()
        animatorSet = null
        lastSelectedState = currentSelected

        // Unselecting takes no animation: the else branch snaps scale, border, padding and height
        // back.
        if (isItemSelected()) {
            val borderThicknessAnimator = ValueAnimator.ofInt(borderThicknessPx, borderThicknessSelectedPx)
                .apply {
                    duration = 400L
                    interpolator = DecelerateInterpolator()
                    addUpdateListener(RadioAmountAnimRowBorderUpdateListener(this@RadioAmountAnimRow, 2))
                }

            val borderColorAnimator = ValueAnimator.ofArgb(normalBorderColor, selectedBorderColor)
                .apply {
                    duration = 400L
                    interpolator = DecelerateInterpolator()
                    addUpdateListener(RadioAmountAnimRowBorderUpdateListener(this@RadioAmountAnimRow, 1))
                }

            // Heights are measured once, on the first selection
            if (expandedHeight == 0) {
                expandedHeight = rootViewGroup.height
                amountHeight = amountControl?.moneyAmount?.height ?: 0
            }

            val finalHeight = expandedHeight
            val finalAmountHeight = amountHeight
            val heightDeltaRef = Ref.IntRef().apply {
                // The growth equals the extra height of the scaled amount plus one more title
                // padding, since the padding animator doubles it. For example, an amount of 60 px
                // gives 19 px, and a padding of 8 px makes it 27.
                element = (finalAmountHeight * (1.33f - 1f)).toInt()
                if (element > 0) {
                    element += titlePaddingBottom
                } else {
                    // This branch runs when the amount height is 0 (for example, before it was
                    // measured). It gives 0 - 8 + 4 = -4 px with an 8 px padding, if 2dp is 4 px.
                    element -= titlePaddingBottom
                    element += ViewUtils.dpToPx(2f, context)
                }
            }

            // The row keeps growing past the measured height in proportion to this scale's
            // progress, using heightDeltaRef as the full growth.
            val scaleAnimator = ValueAnimator.ofFloat(1f, 1.33f)
                .apply {
                    duration = 400L
                    // A top-left pivot makes the amount grow to the right and downward, keeping it
                    // aligned with the title's left edge.
                    amountControl?.moneyAmount?.pivotX = 0f
                    amountControl?.moneyAmount?.pivotY = 0f
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(
                        RadioAmountAnimRowSharedUpdateListener(
                            this@RadioAmountAnimRow,
                            heightDeltaRef,
                            finalHeight,
                            0
                        )
                    )
                }

            // The padding is animated from its base value to double that value, matching the extra
            // titlePaddingBottom in heightDeltaRef.
            val paddingAnimator = ValueAnimator.ofInt(titlePaddingBottom, titlePaddingBottom * 2)
                .apply {
                    duration = 400L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(RadioAmountAnimRowBorderUpdateListener(this@RadioAmountAnimRow, 0))
                }

            // All four animators share the 400 ms duration and start together, so the border,
            // scale, padding and height finish at the same moment.
            val animatorSet = AnimatorSet().apply {
                playTogether(
                    borderThicknessAnimator,
                    borderColorAnimator,
                    scaleAnimator,
                    paddingAnimator
                )
            }

            animatorSet.start()
            this.animatorSet = animatorSet
        } else {
            setNormalStateWithoutAnimation()
        }
    }

    /**
     * Sets the normal state (unselected) without animation.
     */
    internal fun setNormalStateWithoutAnimation() {
        amountControl?.moneyAmount?.scaleX = 1f
        amountControl?.moneyAmount?.scaleY = 1f

        val borderThicknessPx = ViewUtils.dpToPx(1f, context)
        val normalBorderColor = ViewUtils.resolveColor(context, "andes-color-gray-100")
        // The background becomes a new 1dp grey rounded border, replacing whatever border an
        // animation left.
        background = createBorderDrawable(normalBorderColor, borderThicknessPx)

        titleControl?.let { titleView ->
            titleView.setPadding(
                titleView.paddingLeft,
                titleView.paddingTop,
                titleView.paddingRight,
                titlePaddingBottom
            )
        }

        // The height is restored only if a selection has measured it; before that, the root keeps
        // the height its layout gives it.
        if (expandedHeight > 0) {
            val layoutParams = rootViewGroup.layoutParams
            // The height is fixed at the measured pixel value and does not go back to wrapping its
            // content.
            layoutParams.height = expandedHeight
            rootViewGroup.layoutParams = layoutParams
        }
    }

    /**
     * Creates a GradientDrawable with border properties.
     *
     * @param color Border color
     * @param thicknessPx Border thickness in pixels
     * @return Final GradientDrawable
     */
    fun createBorderDrawable(
        color: Int,
        thicknessPx: Int
    ): GradientDrawable {
        val cornerRadius = ViewUtils.dpToPx(6f, context)

        // The fill is kept from an existing ColorDrawable background; once the background is a
        // GradientDrawable, as this method makes it, the fill falls back to the white color.
        val backgroundColor = (background as? ColorDrawable)?.color
            ?: ViewUtils.resolveColor(context, "andes-color-white")

        return GradientDrawable().apply {
            setStroke(thicknessPx, color)
            setColor(backgroundColor)
            this.cornerRadius = cornerRadius.toFloat()
        }
    }

    private val amountControl: MoneyAmountBasicView?
        get() {
            // Each access looks up the inherited children map again and yields null when the entry
            // is missing or has another type.
            return children[RadioAmountAnimRowContent.AMOUNT] as? MoneyAmountBasicView
        }

    private val titleControl: TextViewBasicView?
        get() {
            return children[RadioAmountAnimRowContent.TITLE] as? TextViewBasicView
        }

    private val disabledMessageControl: TextViewBasicView?
        get() {
            return children[RadioAmountAnimRowContent.DISABLED_MESSAGE] as? TextViewBasicView
        }

    private val radioControl: RadioControlBasicView?
        get() {
            return children[RadioAmountAnimRowContent.RADIO_BUTTON] as? RadioControlBasicView
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting to false makes a row that is attached already selected count as a state change
        // on its next update, so its selected look is applied again.
        lastSelectedState = false
        // A new layout listener instance is registered on every attach.
        viewTreeObserver.addOnGlobalLayoutListener(
            RadioAmountAnimRowLayoutListener(this)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // On detach, the running set is cancelled and its listeners removed so it stops driving
        // this view.
        animatorSet?.apply {
            cancel()
            removeAllListeners()
            childAnimations.forEach { animation ->
                animation.removeAllListeners()
                if (animation is ValueAnimator) {
                    // Each value animator is ended after its listeners are removed.
                    animation.end()
                }
            }
        }
        animatorSet = null
    }

    internal val currentBorderColor: Int
        get() {
            // The value is derived from the radio's current selection and not from any animation
            // in progress, so during an animation it already gives the final color.
            return if (isItemSelected()) {
                ViewUtils.resolveColor(context, "andes-color-text-accent")
            } else {
                ViewUtils.resolveColor(context, "andes-color-gray-100")
            }
        }

    internal val currentBorderThickness: Int
        get() {
            // Like currentBorderColor, this gives the end value for the current selection: 2dp
            // when selected, 1dp otherwise.
            return if (isItemSelected()) {
                ViewUtils.dpToPx(2f, context)
            } else {
                ViewUtils.dpToPx(1f, context)
            }
        }

    private val localDelegate: RadioRowDelegate?
        get() {
            // Yields null when the inherited delegate is not a RadioRowDelegate, and then the row
            // notifies only selectableDelegate.
            return delegate as? RadioRowDelegate
        }

}

/*
 * A selectable radio row that lays out a radio control, a title, two money amounts and a hidden
 * bottom group holding a third amount and a pill, and animates into an expanded look when
 * selected. Row clicks, update and setSelectedItem all end in animateSelection, which acts only
 * when isItemSelected differs from lastSelected. On selection it thickens and recolors the border,
 * scales the first two amounts to 1.33, grows the root height and two paddings together, and then
 * fades in the bottom group. On deselection setNormalStateWithoutAnimation snaps back to baselines
 * cached in fields the first time they read as nonzero.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlCallback
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.RadioRowDelegate
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * The row is both a Selectable, so a group can drive it through setSelectedItem, and the
 * RadioControlCallback of its own radio control; selectableDelegate is told of selections
 * alongside the model delegate.
 */
class RadioThreeAmountAnimRowUi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: RadioThreeAmountAnimRowModel,
    override var selectionIdentifier: Int? = null,
    override var selectableDelegate: ComponentDelegate? = null,
) : AbstractRowView(context, attrs, defStyleAttr, model), Selectable, RadioControlCallback {

    /**
     * Holds only the parallel border, scale and padding set, so cancel and detach reach that
     * phase; the outer sequential set that adds the fade is not kept.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Reading this has side effects: it makes the bottom group VISIBLE and measures it with
     * UNSPECIFIED specs, so the value is its natural height even while hidden; it is 0 when no
     * group was built.
     */
    private val additionalViewHeight: Int
        get() {
            val aditionalView = additionalView
            return if (aditionalView != null) {
                with(aditionalView) {
                    visibility = VISIBLE
                    measure(
                        MeasureSpec.makeMeasureSpec(ZERO, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(ZERO, MeasureSpec.UNSPECIFIED),
                    )
                    measuredHeight
                }
            } else {
                ZERO
            }
        }

    /**
     * Root height before any expansion; captured on the first selection and restored on
     * deselection, with ZERO meaning not captured yet.
     */
    private var collapsedHeight = ZERO
    private var amountFirstHeight = ZERO
    private var amountSecondHeight = ZERO

    /**
     * Baseline title bottom padding, captured before the padding animator changes it, so restoring
     * and doubling always start from the original value.
     */
    private var titlePaddingBottom = ZERO

    /**
     * Cached so the bottom group is measured once rather than on every selection.
     */
    private var measuredAdditionalViewHeight: Int = ZERO

    private var amountSecondPaddingTop = ZERO

    /**
     * Last state that was animated; repeated calls with an unchanged selection return early
     * instead of restarting the animation.
     */
    private var lastSelected: Boolean = false

    /**
     * Obtiene el control de monto principal.
     */
    private val amountFirstControl: MoneyAmountBasicView?
        get() =
            children[RadioThreeAmountAnimRowContent.AMOUNT_FIRST] as? MoneyAmountBasicView

    /**
     * Obtiene el control de monto secundario.
     */
    private val amountSecondControl: MoneyAmountBasicView?
        get() =
            children[RadioThreeAmountAnimRowContent.AMOUNT_SECOND] as? MoneyAmountBasicView

    /**
     * Obtiene el control de monto terciario.
     */
    private val amountThirdControl: MoneyAmountBasicView?
        get() =
            children[RadioThreeAmountAnimRowContent.AMOUNT_THIRD] as? MoneyAmountBasicView

    /**
     * Obtiene el control de mensaje deshabilitado.
     */
    private val disabledMessageControl: TextViewBasicView?
        get() =
            children[RadioThreeAmountAnimRowContent.DISABLED_MESSAGE] as? TextViewBasicView

    /**
     * Delegado local para notificar clicks.
     */
    private val localDelegate: RadioRowDelegate?
        get() = delegate as? RadioRowDelegate

    /**
     * Obtiene el control de pill.
     */
    private val pillControl: BadgePillBasicView?
        get() = children[RadioThreeAmountAnimRowContent.PILL] as? BadgePillBasicView

    /**
     * Obtiene el control de radio button.
     */
    private val radioControl: RadioControlBasicView?
        get() = children[RadioThreeAmountAnimRowContent.RADIO_BUTTON] as? RadioControlBasicView

    /**
     * Set in buildLayout to the bottom group, which animateSelection reveals and
     * setNormalStateWithoutAnimation hides.
     */
    var additionalView: LinearLayout? = null

    /**
     * Obtiene el control de título.
     */
    private val titleControl: TextViewBasicView?
        get() =
            children[RadioThreeAmountAnimRowContent.TITLE] as? TextViewBasicView

    /**
     * Indica si el control o los subcontroles son seleccionados.
     */
    override fun isItemSelected(): Boolean {
        // A row without a radio control always counts as unselected.
        return radioControl?.isItemSelected() ?: false
    }

    /**
     * Actualiza el estado del [AbstractRowView].
     */
    override fun update() {
        // Notifies both delegates before animating, in the same order as the row click listener.
        localDelegate?.onRowSelected(this)
        (selectableDelegate as? RadioRowDelegate)?.onRowSelected(this)
        animateSelection()
    }

    /**
     * Construye los controles de la row.
     */
    override fun buildLayout() {
        // The base class builds the children first; the getters below index into them, so calling
        // this before super would find no controls.
        super.buildLayout()

        // Disabled rows get neither the radio callback nor a click listener, so tapping cannot
        // select them.
        if (!model.disable) {
            radioControl?.setDelegate(this)

            // Selects the radio first so that isItemSelected is already true when animateSelection
            // compares it with lastSelected.
            setOnClickListener {
                radioControl?.select()
                localDelegate?.onRowSelected(this)
                (selectableDelegate as? RadioRowDelegate)?.onRowSelected(this)
                animateSelection()
            }
        }

        // The root stacks the structure row and, for disabled rows, the message block below it.
        rootViewGroup.run {
            gravity = Gravity.TOP
            orientation = LinearLayout.VERTICAL
        }

        // Horizontal row: a column for the radio control on the left, with the content column next
        // to it.
        val structureViewGroup =
            LinearLayout(rootViewGroup.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.TOP
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
            }

        val circleViewGroup =
            LinearLayout(structureViewGroup.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.TOP
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )

                addView(radioControl)
            }

        val contentViewGroup =
            LinearLayout(structureViewGroup.context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width with weight 1 makes the content column take all width the radio
                // column leaves.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    weight = 1f
                }

                addView(titleControl)
                addView(amountFirstControl)
                addView(amountSecondControl)
            }

        // Starts GONE, so collapsed rows do not reserve its space; selection reveals it.
        val layoutBottomContent = LinearLayout(context).apply {
            visibility = View.GONE
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )

            addView(amountThirdControl)
            addView(pillControl)
        }

        additionalView = layoutBottomContent
        contentViewGroup.addView(layoutBottomContent)

        structureViewGroup.addView(circleViewGroup)
        structureViewGroup.addView(contentViewGroup)

        rootViewGroup.addView(structureViewGroup)

        // The message block is added only when the row is disabled and a message exists; it gets a
        // transparent text background over a rounded 6dp secondary-colored container.
        if (model.disable && model.disabledMessage != null) {
            val disabledViewGroup =
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                }

            disabledMessageControl?.setBackgroundColor(ViewUtils.resolveColor(disabledViewGroup.context, "andes-color-transparent"))
            disabledViewGroup.addView(disabledMessageControl)

            val cornerRadius = resources.getDimensionPixelSize(R.dimen.credits_ui_components_6dp)
            val background = GradientDrawable().apply {
                setCornerRadius(cornerRadius.toFloat())
                setColor(ViewUtils.resolveColor(context, "andes-color-background-secondary"))
            }
            disabledViewGroup.background = background

            rootViewGroup.addView(disabledViewGroup)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting means a row that is selected when it is attached again still animates into its
        // expanded state.
        lastSelected = false
        // Registers a GlobalLayoutListener for this row each time it is attached.
        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the running set and strips its listeners, then ends each child ValueAnimator,
        // and finally drops the reference.
        animatorSet?.let {
            it.cancel()
            it.removeAllListeners()

            for (animator in it.childAnimations) {
                animator.removeAllListeners()
                if (animator is ValueAnimator) {
                    animator.end()
                }
            }
        }
        animatorSet = null
    }

    fun animateSelection() {
        val unselectedBorderThickness = ViewUtils.dpToPx(1f, context)
        val selectedBorderThickness = ViewUtils.dpToPx(2f, context)

        val unselectedBorderColor = ViewUtils.resolveColor(context, "andes-color-gray-100")
        val selectedBorderColor = ViewUtils.resolveColor(context, "andes-color-text-accent")

        // Baselines are read before any animator runs, because the padding animators change the
        // same values they are restored from.
        if (titlePaddingBottom == ZERO) {
            titlePaddingBottom = titleControl?.paddingBottom ?: ZERO
        }
        if (measuredAdditionalViewHeight == ZERO) {
            measuredAdditionalViewHeight = additionalViewHeight
        }

        if (amountSecondPaddingTop == ZERO) {
            amountSecondPaddingTop = amountSecondControl?.paddingTop ?: ZERO
        }

        // The selection must already be applied to the radio control before this runs; otherwise
        // the early return skips the change.
        val isSelected = isItemSelected()
        if (lastSelected == isSelected) return

        animatorSet?.cancel()
        animatorSet = null

        lastSelected = isSelected

        if (isSelected) {
            // Border width goes from 1dp to 2dp over 400 ms; each frame rebuilds the whole
            // drawable and takes the color from currentBorderColor, which already shows the
            // selected state.
            val animator = ValueAnimator.ofInt(unselectedBorderThickness, selectedBorderThickness).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    background = createBorderDrawable(currentBorderColor, animation.animatedValue as Int)
                }
            }
            // Border color goes from gray to accent in step with the width; each frame takes the
            // width from currentBorderThickness.
            val animatorColor = ValueAnimator.ofArgb(unselectedBorderColor, selectedBorderColor).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    background = createBorderDrawable(animation.animatedValue as Int, currentBorderThickness)
                }
            }

            // Heights are captured only on the first selection, while the row is still collapsed,
            // and later expansions reuse them.
            if (this.collapsedHeight == ZERO) {
                this.collapsedHeight = rootViewGroup.height
                amountFirstHeight = amountFirstControl?.moneyAmount?.height ?: ZERO
                amountSecondHeight = amountSecondControl?.moneyAmount?.height ?: ZERO
            }

            // Local copies are captured by the update listener, so later field changes do not
            // alter a running animation.
            val collapsedHeight = this.collapsedHeight
            val amountFirstHeight = this.amountFirstHeight
            val amountSecondHeight = this.amountSecondHeight

            // Calcular el delta de altura
            var totalHeightDelta = ((amountSecondHeight + amountFirstHeight) * (1.33f - 1f)).toInt()
            val halfHeightDelta = amountFirstHeight * (1.33f - 1f) / 2f

            // Continuing the example with title padding 8 and bottom group 24 gives 23 + 8 + 24 +
            // 6 = 61 px of growth; the else branch runs only when the amounts are so small that
            // the product truncates to 0 or less.
            if (totalHeightDelta > ZERO) {
                totalHeightDelta += titlePaddingBottom + measuredAdditionalViewHeight + halfHeightDelta.toInt()
            } else {
                totalHeightDelta -= (titlePaddingBottom + measuredAdditionalViewHeight)
                totalHeightDelta += ViewUtils.dpToPx(2f, context) - halfHeightDelta.toInt()
            }

            // Pivots at (0, 0) make the amounts grow rightward and downward from their top-left
            // corner, which is why the row height and padding must grow with them.
            val scaleAnimator = ValueAnimator.ofFloat(1f, 1.33f).apply {
                duration = 400
                amountFirstControl?.moneyAmount?.pivotX = 0f
                amountFirstControl?.moneyAmount?.pivotY = 0f
                amountSecondControl?.moneyAmount?.pivotX = 0f
                amountSecondControl?.moneyAmount?.pivotY = 0f
                interpolator = AccelerateDecelerateInterpolator()
                val initDelta = totalHeightDelta
                // Escala los montos y agranda la row en proporcion al avance de la escala
                addUpdateListener { animation ->
                    val scale = animation.animatedValue as Float

                    amountFirstControl?.moneyAmount?.scaleX = scale
                    amountFirstControl?.moneyAmount?.scaleY = scale

                    amountSecondControl?.moneyAmount?.scaleX = scale
                    amountSecondControl?.moneyAmount?.scaleY = scale

                    // Maps the scale back to progress from 0 to 1; scale 1.165 gives 0.5.
                    val fraction = (scale - 1f) / (1.33f - 1f)

                    // At progress 0.5 in the example, the second amount is pushed down by 3 px
                    // (6.6 × 0.5 truncated), making room for the taller first amount.
                    val adjustedPaddingDelta = (halfHeightDelta * fraction).toInt()

                    val top = amountSecondPaddingTop + adjustedPaddingDelta

                    amountSecondControl?.let {
                        it.setPadding(
                            it.paddingLeft,
                            top,
                            it.paddingRight,
                            it.paddingBottom,
                        )
                    }

                    // At progress 0.5 the root height is collapsed + 30 (61 × 0.5 truncated); the
                    // layout params are reassigned so the new height takes effect.
                    val adjustedHeight = collapsedHeight + (initDelta * fraction).toInt()
                    val layoutParams = rootViewGroup.layoutParams
                    layoutParams.height = adjustedHeight
                    rootViewGroup.layoutParams = layoutParams
                }
            }
            // Doubles the title's bottom padding over the same 400 ms; with a baseline of 8 it
            // goes from 8 to 16.
            val paddingBottomAnimator = ValueAnimator.ofInt(titlePaddingBottom, titlePaddingBottom * 2).apply {
                duration = 400
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    titleControl?.setPadding(
                        titleControl?.paddingLeft ?: ZERO,
                        titleControl?.paddingTop ?: ZERO,
                        titleControl?.paddingRight ?: ZERO,
                        animatedValue,
                    )
                }
            }

            // grupo de views para animar su alpha cuando este desplegado
            additionalView?.run {
                // Adds a 12dp top gap, then makes the group visible but fully transparent so the
                // fade starts from nothing.
                setPadding(
                    paddingLeft,
                    ViewUtils.dpToPx(12f, context),
                    paddingRight,
                    paddingBottom,
                )

                visibility = VISIBLE
                alpha = 0.0f
            }

            // Fades the bottom group in over 200 ms after the growth finishes.
            val alphaAnimator =
                ObjectAnimator.ofFloat(additionalView, View.ALPHA, 1.0f).apply {
                    duration = 200
                    interpolator = AccelerateDecelerateInterpolator()
                }

            // Border, color, scale and padding run in parallel; the outer set then plays the fade
            // only after all four end.
            val animatorSet1 = AnimatorSet().apply {
                playTogether(
                    animator,
                    animatorColor,
                    scaleAnimator,
                    paddingBottomAnimator,
                )
            }
            this.animatorSet = animatorSet1

            val animatorSet2 = AnimatorSet().apply {
                playSequentially(
                    animatorSet1,
                    alphaAnimator,
                )
            }
            animatorSet2.start()
        } else {
            // Deselection has no animation; everything returns to the cached baselines at once.
            setNormalStateWithoutAnimation()
        }
    }

    /**
     * The fill keeps the background color only while the background is a ColorDrawable; once this
     * method has set a GradientDrawable, the fill falls back to the white color.
     */
    fun createBorderDrawable(borderColor: Int, borderWidth: Int): GradientDrawable {
        val cornerRadius = ViewUtils.dpToPx(6f, context)
        val backgroundColor = (background as? ColorDrawable)?.color
            ?: ViewUtils.resolveColor(context, "andes-color-white")

        return GradientDrawable().apply {
            setStroke(borderWidth, borderColor)
            setColor(backgroundColor)
            setCornerRadius(cornerRadius.toFloat())
        }
    }

    /**
     * Applies the state to the radio control first, so animateSelection sees the new value;
     * setting the current state again does nothing.
     */
    override fun setSelectedItem(isSelected: Boolean) {
        radioControl?.setSelectedItem(isSelected)
        animateSelection()
    }

    /**
     * Restores scale 1, a 1dp gray border, the cached paddings, and a hidden transparent bottom
     * group.
     */
    internal fun setNormalStateWithoutAnimation() {
        amountFirstControl?.moneyAmount?.scaleX = 1f
        amountFirstControl?.moneyAmount?.scaleY = 1f
        amountSecondControl?.moneyAmount?.scaleX = 1f
        amountSecondControl?.moneyAmount?.scaleY = 1f
        val borderThickness = ViewUtils.dpToPx(1f, context)
        val borderColor = ViewUtils.resolveColor(context, "andes-color-gray-100")
        background = createBorderDrawable(borderColor, borderThickness)
        titleControl?.run {
            setPadding(paddingLeft, paddingTop, paddingRight, titlePaddingBottom)
        }
        amountSecondControl?.run {
            setPadding(paddingLeft, amountSecondPaddingTop, paddingRight, paddingBottom)
        }
        additionalView?.run {
            visibility = GONE
            alpha = 0.0f
        }

        // A row that was never selected has no captured height, so its layout height is left as it
        // is.
        if (collapsedHeight > ZERO) {
            rootViewGroup.layoutParams = rootViewGroup.layoutParams
                .apply {
                    height = collapsedHeight
                }
        }
    }

    /**
     * Read by the width animator on each frame, so the color matches the current selection.
     */
    internal val currentBorderColor: Int
        get() {
            return if (isItemSelected()) {
                ViewUtils.resolveColor(context, "andes-color-text-accent")
            } else {
                ViewUtils.resolveColor(context, "andes-color-gray-100")
            }
        }

    /**
     * Read by the color animator on each frame; 2dp when selected, 1dp otherwise.
     */
    internal val currentBorderThickness: Int
        get() {
            return if (isItemSelected()) {
                ViewUtils.dpToPx(2f, context)
            } else {
                ViewUtils.dpToPx(1f, context)
            }
        }

    companion object {
        /**
         * Also serves as the not-yet-captured marker for the cached heights and paddings, so a
         * real baseline of 0 is read again on every call.
         */
        const val ZERO = 0
    }
}

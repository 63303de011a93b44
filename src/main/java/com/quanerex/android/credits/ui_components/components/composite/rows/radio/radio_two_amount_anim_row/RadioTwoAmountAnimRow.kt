/*
 * A selectable row view that shows a radio control beside a title and a main money amount, and
 * grows into an expanded look when selected. The child views are looked up from the inherited
 * children by content keys, and buildLayout nests them into one horizontal row plus an optional
 * disabled-message box. Clicks, update and setSelectedItem all funnel into animateSelectionChange,
 * which compares the radio state with lastSelectedState and either runs the expand animation or
 * snaps back through setNormalStateWithoutAnimation. Heights and paddings are captured lazily on
 * the first selection, and a one-shot global layout listener applies the right state after each
 * attach.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.quanerex.android.credits.ui_components.components.utils.dpToPx
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

/**
 * Selection identifier and delegate come straight from the constructor parameters and back the
 * Selectable getters and setters, so a delegate given at construction is returned until it is
 * replaced.
 */
class RadioTwoAmountAnimRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal override var model: RadioTwoAmountAnimRowModel,
    private var selectionId: Int? = null,
    private var selectableDelegate: ComponentDelegate? = null
) : AbstractRowView<RadioTwoAmountAnimRowModel>(context, attrs, defStyleAttr, model), Selectable, RadioControlCallback {

    /**
     * The hard cast throws if this child is missing or has another type; the title, pill and radio
     * getters behave the same way.
     */
    private val amountFirstControl: MoneyAmountBasicView
        get() = children[RadioTwoAmountAnimRowContent.AMOUNT_FIRST] as MoneyAmountBasicView

    /**
     * The safe cast yields null when this child is absent, and buildLayout then leaves it out of
     * the additional row.
     */
    private val amountSecondControl: MoneyAmountBasicView?
        get() = children[RadioTwoAmountAnimRowContent.AMOUNT_SECOND] as? MoneyAmountBasicView

    private val disabledMessageControl: TextViewBasicView?
        get() = children[RadioTwoAmountAnimRowContent.DISABLED_MESSAGE] as? TextViewBasicView

    private val pillControl: BadgePillBasicView
        get() = children[RadioTwoAmountAnimRowContent.PILL] as BadgePillBasicView

    private val radioControl: RadioControlBasicView
        get() = children[RadioTwoAmountAnimRowContent.RADIO_BUTTON] as RadioControlBasicView

    private val titleControl: TextViewBasicView
        get() = children[RadioTwoAmountAnimRowContent.TITLE] as TextViewBasicView

    override fun getSelectableDelegate(): ComponentDelegate? = selectableDelegate
    override fun setSelectableDelegate(selectableDelegate: ComponentDelegate?) {
        this.selectableDelegate = selectableDelegate
    }

    override fun getSelectionIdentifier(): Int? = selectionId
    override fun setSelectionIdentifier(selectionIdentifier: Int?) {
        this.selectionId = selectionIdentifier
    }

    /**
     * Created in buildLayout and stays null until then; holds the second amount and the pill that
     * appear only while selected.
     */
    private var additionalLayout: LinearLayout? = null
    /**
     * Zero means not captured yet; set once on the first selection, while the row is still
     * collapsed.
     */
    private var collapsedRootHeight: Int = 0
    private var amountFirstHeight: Int = 0
    /**
     * Cached title padding before it is doubled; zero is treated as not captured, so a real
     * padding of 0 is read again on each call.
     */
    private var titleBottomPadding: Int = 0
    private var animatorSet: AnimatorSet? = null
    private var measuredAdditionalHeight: Int = 0

    /**
     * The radio control holds the selection state; this row keeps no copy of it apart from
     * lastSelectedState.
     */
    override fun isItemSelected(): Boolean = radioControl.isItemSelected()

    /**
     * Notifies the inherited delegate and, when it is a RadioRowDelegate, the selectable delegate,
     * then syncs the visuals to the new radio state.
     */
    override fun update() {
        localDelegate?.onRowSelected(this)
        (selectableDelegate as? RadioRowDelegate)?.onRowSelected(this)
        animateSelectionChange()
    }

    /**
     * The last visual state applied, so repeated calls with an unchanged selection do nothing.
     */
    private var lastSelectedState = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reset on attach so that a selected row is expanded again after it is reattached.
        lastSelectedState = false
        // Deferred to the first layout pass so that the heights read during expansion are real
        // measured values.
        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before each ValueAnimator is ended, so ending it no longer
        // rebuilds the background or changes sizes on a detached view.
        animatorSet?.apply {
            cancel()
            removeAllListeners()
            childAnimations.forEach { animator ->
                animator.removeAllListeners()
                if (animator is ValueAnimator) animator.end()
            }
        }
        animatorSet = null
    }

    fun animateSelectionChange() {
        val normalBorderThickness = 1f.dpToPx(context)
        val selectedBorderThickness = 2f.dpToPx(context)
        val normalBorderColor = context.resolveColor("andes-color-gray-100")
        val selectedBorderColor = context.resolveColor("andes-color-text-accent")

        // Both values are read before the early return, so they are cached on the very first call
        // whatever the state.
        if (titleBottomPadding == 0) titleBottomPadding = titleControl.paddingBottom
        if (measuredAdditionalHeight == 0) measuredAdditionalHeight = additionalViewHeight

        val isNowSelected = isItemSelected()
        // Click, update and setSelectedItem can all reach this method for one change; only the
        // first call that sees a new state does any work.
        if (lastSelectedState == isNowSelected) return

        // Cancels the stored set before starting a new one, so two expand animations never drive
        // the same views.
        animatorSet?.cancel()
        animatorSet = null
        lastSelectedState = isNowSelected

        if (isNowSelected) {
            // Each frame rebuilds the whole background drawable; the color comes from
            // currentBorderColor, which already reports the selected color because the radio is
            // selected before this runs.
            val borderThicknessAnimator = ValueAnimator.ofInt(normalBorderThickness, selectedBorderThickness).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    setBackground(createBorderDrawable(currentBorderColor, animation.animatedValue as Int))
                }
            }
            // Mirrors the thickness animator, taking the thickness from currentBorderThickness;
            // both listeners replace the background every frame with the same duration.
            val borderColorAnimator = ValueAnimator.ofArgb(normalBorderColor, selectedBorderColor).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    setBackground(createBorderDrawable(animation.animatedValue as Int, currentBorderThickness))
                }
            }
            // Captured once, before any expansion, so later selections grow from the same base
            // height.
            if (collapsedRootHeight == 0) {
                collapsedRootHeight = rootViewGroup.height
                amountFirstHeight = amountFirstControl.moneyAmount.height
            }
            val targetHeight = collapsedRootHeight
            // Extra height gained when the amount grows from scale 1 to 1.33
            var collapsibleProportionalChange = ((1.33f - 1f) * amountFirstHeight).toInt()
            if (collapsibleProportionalChange > 0) {
                collapsibleProportionalChange += titleBottomPadding + measuredAdditionalHeight
            } else {
                // Reached only when the truncated growth is 0, for example when the amount height
                // is a few pixels or 0; the offset then subtracts the padding and additional
                // height and adds 2 dp.
                collapsibleProportionalChange -= titleBottomPadding + measuredAdditionalHeight
                collapsibleProportionalChange += 2f.dpToPx(context)
            }
            val scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.33f).apply {
                duration = 400
                // A top-left pivot makes the amount grow right and down, so its start edge does
                // not move.
                amountFirstControl.moneyAmount.pivotX = 0f
                amountFirstControl.moneyAmount.pivotY = 0f
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    val scaleValue = animation.animatedValue as Float
                    amountFirstControl.moneyAmount.scaleX = scaleValue
                    amountFirstControl.moneyAmount.scaleY = scaleValue
                    // Animar altura del contenedor
                    val heightOffset = (collapsibleProportionalChange * ((scaleValue - 1.0f) / (1.33f - 1f))).toInt()
                    val layoutParams = rootViewGroup.layoutParams
                    layoutParams.height = targetHeight + heightOffset
                    rootViewGroup.layoutParams = layoutParams
                }
            }
            // Doubles the title bottom padding, e.g. 8 → 16 px; the 8 px gained is the
            // titleBottomPadding term added to the growth above.
            val paddingAnimator = ValueAnimator.ofInt(titleBottomPadding, titleBottomPadding * 2).apply {
                duration = 400
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    titleControl.setPadding(
                        titleControl.paddingLeft,
                        titleControl.paddingTop,
                        titleControl.paddingRight,
                        animation.animatedValue as Int
                    )
                }
            }
            // Shown but fully transparent with a 12 dp top gap, so it takes its place in the
            // layout before the fade-in makes it visible.
            additionalLayout?.apply {
                setPadding(paddingLeft, 12f.dpToPx(context), paddingRight, paddingBottom)
                visibility = View.VISIBLE
                alpha = 0f
            }
            val fadeInAnimator = ObjectAnimator.ofFloat(additionalLayout, View.ALPHA, 1f).apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
            }
            // Only this inner set of four 400 ms animators is stored, so onDetachedFromWindow and
            // later selections can cancel it.
            animatorSet = AnimatorSet().apply {
                playTogether(
                    borderThicknessAnimator,
                    borderColorAnimator,
                    scaleAnimator,
                    paddingAnimator
                )
            }

            // Runs the stored set and then the 200 ms fade-in, so the extra row appears only after
            // the row has finished growing, about 600 ms in all.
            AnimatorSet().apply {
                playSequentially(animatorSet, fadeInAnimator)
                start()
            }

        } else {
            // Deselection is never animated; every property is set straight back.
            setNormalStateWithoutAnimation()
        }
    }

    /**
     * Builds a rounded 6 dp background with the given stroke. The fill keeps the current color
     * only while the background is a ColorDrawable; once this drawable has been installed, later
     * calls fill with the resolved white.
     */
    fun createBorderDrawable(color: Int, thickness: Int): GradientDrawable {
        val corner = 6f.dpToPx(context)
        val bgColor = background.let { if (it is ColorDrawable) it.color else context.resolveColor("andes-color-white") }
        return GradientDrawable().apply {
            setStroke(thickness, color)
            setColor(bgColor)
            cornerRadius = corner.toFloat()
        }
    }

    /**
     * Undoes each property the expand path changes: scale, border, title padding, additional row
     * visibility and alpha, and root height.
     */
    internal fun setNormalStateWithoutAnimation() {
        amountFirstControl.moneyAmount.scaleX = 1.0f
        amountFirstControl.moneyAmount.scaleY = 1.0f
        val normalBorderThickness = 1f.dpToPx(context)
        setBackground(createBorderDrawable(context.resolveColor("andes-color-gray-100"), normalBorderThickness))
        titleControl.setPadding(
            titleControl.paddingLeft,
            titleControl.paddingTop,
            titleControl.paddingRight,
            titleBottomPadding
        )
        additionalLayout?.apply {
            visibility = View.GONE
            alpha = 0f
        }
        // The root height is restored only after a collapsed height has been captured; before
        // that, the layout params are left as they are.
        if (collapsedRootHeight > 0) {
            val layoutParams = rootViewGroup.layoutParams
            layoutParams.height = collapsedRootHeight
            rootViewGroup.layoutParams = layoutParams
        }
    }

    /**
     * Sets the radio first, so animateSelectionChange sees the new state.
     */
    override fun setSelectedItem(checked: Boolean) {
        radioControl.setSelectedItem(checked)
        animateSelectionChange()
    }

    override fun buildLayout() {
        super.buildLayout()
        // Disabled rows get neither the radio delegate nor a click listener, so only code can
        // change their selection.
        if (!model.disable) {
            radioControl.setDelegate(this)
            // A tap anywhere on the row selects the radio, notifies both delegates and runs the
            // expand animation.
            setOnClickListener {
                radioControl.select()
                localDelegate?.onRowSelected(this)
                (selectableDelegate as? RadioRowDelegate)?.onRowSelected(this)
                animateSelectionChange()
            }
        }
        // Resulting tree: the root column holds a horizontal row (radio column, then a content
        // column with the title, the main amount and the hidden additional row), then the optional
        // disabled-message box.
        rootViewGroup.apply {
            gravity = Gravity.TOP
            orientation = LinearLayout.VERTICAL
            val rootHorizontal = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.TOP
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val inputWrapper = LinearLayout(rootHorizontal.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.TOP
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(radioControl)
            }
            val content = LinearLayout(rootHorizontal.context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width with weight 1 lets the content column take all the width left after
                // the radio column.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
                addView(titleControl)
                addView(amountFirstControl)
            }
            additionalLayout = LinearLayout(this@RadioTwoAmountAnimRow.context).apply {
                // Starts as GONE so it adds no height until a selection shows it.
                visibility = View.GONE
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.HORIZONTAL
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                amountSecondControl?.let { sec -> addView(sec) }
                addView(pillControl)
            }.also { content.addView(it) }

            rootHorizontal.addView(inputWrapper)
            rootHorizontal.addView(content)
            addView(rootHorizontal)

            // The message box is added only for a disabled row that has a message; the message
            // gets a transparent background so the box's rounded secondary color shows through.
            if (model.disable && (model.disabledMessage != null)) {
                LinearLayout(this@RadioTwoAmountAnimRow.context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    disabledMessageControl?.setBackgroundColor(context.resolveColor("andes-color-transparent"))
                    addView(disabledMessageControl)
                    val corner = this@RadioTwoAmountAnimRow.resources
                        .getDimensionPixelSize(R.dimen.credits_ui_components_6dp)
                    background = GradientDrawable().apply {
                        cornerRadius = corner.toFloat()
                        setColor(this@RadioTwoAmountAnimRow.context.resolveColor("andes-color-background-secondary"))
                    }
                }.also { addView(it) }
            }
        }
    }

    private inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first, so it runs once per attach; it then applies the expanded or
            // normal state for the current selection.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (isItemSelected()) animateSelectionChange() else setNormalStateWithoutAnimation()
        }
    }

    // Measures the hidden additional row as if it were shown
    private val additionalViewHeight: Int
        get() {
            // Returns 0 before buildLayout has run. Unspecified specs give the row's natural
            // height, with no limit from the parent's width, and the row is left VISIBLE
            // afterwards.
            val additionalContainer = additionalLayout ?: return 0
            additionalContainer.visibility = View.VISIBLE
            additionalContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            return additionalContainer.measuredHeight
        }

    /**
     * The inherited delegate, used only when it is a RadioRowDelegate.
     */
    private val localDelegate: RadioRowDelegate?
        get() = delegate as? RadioRowDelegate

    /**
     * Gives the border color for the current selection, so each border animator can fill in the
     * attribute it does not animate itself.
     */
    internal val currentBorderColor: Int
        get() = if (isItemSelected()) context.resolveColor("andes-color-text-accent")
        else context.resolveColor("andes-color-gray-100")

    internal val currentBorderThickness: Int
        get() = if (isItemSelected()) 2f.dpToPx(context)
        else 1f.dpToPx(context)

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/*
 * Lays out an expense summary as a ConstraintLayout with a left block (title, value, money amount,
 * and a state text with an icon) and a right row that holds subviews supplied by the caller. The
 * layout is inflated once through the lazy binding, and the exposed views are read through it.
 * Styled attributes set padding and background during construction. After that, callers configure
 * the view through property setters, and each setter applies its change immediately.
 * subviewsAlignment must be assigned before subviews, because the subviews setter copies the
 * current gravity into each wrapper.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.AmountPropertiesBinding
import com.quanerex.android.credits.ui_components.components.models.ExpenseControlContentPriority
import com.quanerex.android.credits.ui_components.components.models.SubviewAlignment
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class ExpenseControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gravity given to the RelativeLayout that wraps each subview; the subviewsAlignment setter
     * derives it, and it is read only when subviews is assigned.
     */
    var gravity = DEFAULT_SUBVIEWS_GRAVITY_VALUE
    private val binding by lazy { AmountPropertiesBinding.inflate(LayoutInflater.from(context), this, true) }
    private val titleView by lazy { binding.title }
    private val valueView by lazy { binding.value }
    private val andesMoneyAmountView by lazy { binding.amount }
    private val stateTextView by lazy { binding.expenseControlState.stateText }
    private val stateIconView by lazy { binding.expenseControlState.stateIcon }
    private val rightLinearLayout: LinearLayoutCompat by lazy { binding.rightLinearLayout }
    private val leftConstraintLayout: ConstraintLayout by lazy { binding.leftConstraintLayout }

    /**
     * Each assignment wraps every view in its own RelativeLayout with weight 1, so n subviews
     * share the row's width equally. The wrappers are appended after any already in
     * rightLinearLayout, while the stored list holds only the latest assignment.
     */
    var subviews: List<View> = emptyList()
        set(value) {
            field = value
            value.forEach {
                with(rightLinearLayout) {
                    addView(
                        RelativeLayout(this@ExpenseControlView.context).apply {
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                1f
                            )
                            // This is the wrapper's own gravity, copied from the outer view's
                            // current value, so later alignment changes do not reach wrappers
                            // already added.
                            gravity = this@ExpenseControlView.gravity
                            addView(it)
                        }
                    )
                }
            }
        }

    /**
     * Combinations are checked in a fixed order and the first one fully contained in the list
     * wins, so extra entries are ignored. [TOP, CENTER] gives CENTER_HORIZONTAL, and [BOTTOM,
     * RIGHT, CENTER] gives CENTER_VERTICAL or END. [TOP, RIGHT] gives TOP, because no pair covers
     * it and TOP is checked before RIGHT. An empty list, or LEFT alone, gives the default.
     */
    var subviewsAlignment: List<SubviewAlignment> = emptyList()
        set(value) {
            field = value
            gravity = if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.TOP, SubviewAlignment.CENTER
                    )
                )
            ) {
                Gravity.CENTER_HORIZONTAL
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.LEFT, SubviewAlignment.CENTER
                    )
                )
            ) {
                Gravity.CENTER_VERTICAL
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.RIGHT, SubviewAlignment.CENTER
                    )
                )
            ) {
                Gravity.CENTER_VERTICAL or Gravity.END
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.BOTTOM, SubviewAlignment.CENTER
                    )
                )
            ) {
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.BOTTOM, SubviewAlignment.RIGHT
                    )
                )
            ) {
                Gravity.END or Gravity.BOTTOM
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.TOP
                    )
                )
            ) {
                Gravity.TOP
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.RIGHT
                    )
                )
            ) {
                Gravity.END
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.CENTER
                    )
                )
            ) {
                Gravity.CENTER
            } else if (
                value.containsAll(
                    listOf(
                        SubviewAlignment.BOTTOM
                    )
                )
            ) {
                Gravity.BOTTOM
            } else {
                DEFAULT_SUBVIEWS_GRAVITY_VALUE
            }
        }

    /**
     * The initializer does not run this setter; the init block assigns the styled attribute, or an
     * empty string when the attribute is absent.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    var expenseControlStateVisibility: Boolean = true
        set(value) {
            field = value
            // The state is attached below the money amount only when it is being shown and the
            // amount is visible. Otherwise the existing constraints stay, and hiding the state
            // never removes an earlier attachment.
            if (value && moneyAmountView.visibility == VISIBLE) {
                // Places the state below the money amount
                with(u.e(leftConstraintLayout)) {
                    connect(
                        binding.expenseControlState.root.id,
                        ConstraintSet.TOP,
                        moneyAmountView.id,
                        ConstraintSet.BOTTOM
                    )
                    applyTo(leftConstraintLayout)
                }
            }

            // This runs on every assignment, after any constraint change, so false always makes
            // the state block GONE.
            binding.expenseControlState.root.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The initializer does not apply the default CENTER, so the widths come from the inflated
     * layout until this property is assigned.
     */
    var contentPriority: ExpenseControlContentPriority = ExpenseControlContentPriority.CENTER
        set(value) {
            field = value
            val leftConstraintLayoutParams = leftConstraintLayout.layoutParams
            val rightLinearLayoutParams = rightLinearLayout.layoutParams
            // A width of 0 lets a child stretch across the space its constraints allow, while
            // WRAP_CONTENT sizes it to its content. LEFT stretches the left block, RIGHT stretches
            // the right row, and CENTER stretches both.
            when (value) {
                ExpenseControlContentPriority.LEFT -> {
                    leftConstraintLayoutParams.width = 0
                    rightLinearLayoutParams.width = LayoutParams.WRAP_CONTENT
                    with(leftConstraintLayout) {
                        // The params are reassigned rather than only mutated, so the view requests
                        // a new layout.
                        layoutParams = leftConstraintLayoutParams
                    }
                    with(rightLinearLayout) {
                        layoutParams = rightLinearLayoutParams
                    }
                }
                ExpenseControlContentPriority.RIGHT -> {
                    leftConstraintLayoutParams.width = LayoutParams.WRAP_CONTENT
                    rightLinearLayoutParams.width = 0
                    with(leftConstraintLayout) {
                        layoutParams = leftConstraintLayoutParams
                    }
                    with(rightLinearLayout) {
                        layoutParams = rightLinearLayoutParams
                    }
                }
                ExpenseControlContentPriority.CENTER -> {
                    leftConstraintLayoutParams.width = 0
                    rightLinearLayoutParams.width = 0
                    with(leftConstraintLayout) {
                        layoutParams = leftConstraintLayoutParams
                    }
                    with(rightLinearLayout) {
                        layoutParams = rightLinearLayoutParams
                    }
                }
            }
        }

    /**
     * Read-only accessors that return the views held by the lazy binding, so callers can set text
     * and state on them directly.
     */
    val title: TextView
        get() = titleView
    val value: TextView
        get() = valueView
    val moneyAmountView: AndesMoneyAmount
        get() = andesMoneyAmountView
    val stateText: TextView
        get() = stateTextView
    val stateIcon: AndesBadgeIconPill
        get() = stateIconView

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * NO_GRAVITY is 0, so this value equals START alone.
         */
        private const val DEFAULT_SUBVIEWS_GRAVITY_VALUE = Gravity.NO_GRAVITY or Gravity.START
    }

    init {
        // Accessing the binding inflates the layout into this view
        AmountPropertiesBinding.bind(binding.root)
        // Full width and content height, as params for a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Values come from the view's XML attributes and its default style; recycle releases the
        // TypedArray, so it must stay the last call in this block.
        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.ExpenseControlView,
            defStyleAttr,
            DEFAULT_INDEX
        ).apply {

            setWithPadding(getBoolean(ComponentStyleables.ExpenseControlView_ExpenseControl_isWithPadding, false))

            backgroundColor = getString(ComponentStyleables.ExpenseControlView_ExpenseControl_backgroundColor) ?: ""

            recycle()
        }
    }

    /**
     * The same size is used on all four sides; getDimension returns pixels, and toInt drops any
     * fraction.
     */
    fun setWithPadding(setWithPadding: Boolean) {
        val padding = if (setWithPadding) {
            this.resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt()
        } else {
            this.resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
        }
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }
}

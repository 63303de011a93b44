/*
 * Shows a credit limit with an available amount, a total amount, a progress bar, a deadline and
 * state controls, in three arrangements: a default row with a side progress block, a centered
 * block, and a bottom row with a chevron. The layout is inflated into this LinearLayout from
 * AvailableLimitLayoutBinding through one lazy holder, and each child view is exposed through its
 * own lazy accessor so callers can fill in text, amounts and progress directly. Inflation happens
 * during construction, because the init block reads the binding. Padding and background change
 * only when withPadding or backgroundColor is assigned.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.AvailableLimitLayoutBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Vista que muestra un monto con otro monto inferior y un progressbar
 * */
internal class CreditAmountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views to this view, so a second
     * inflation would add the children twice; the lazy holder keeps it to one.
     */
    private val bindingHolder: Lazy<ViewBinding> =
        lazy { AvailableLimitLayoutBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Every child accessor goes through this getter, so the first child accessed triggers
     * inflation if the init block has not already done it.
     */
    private val binding: AvailableLimitLayoutBinding
        get() {
            @Suppress("UNCHECKED_CAST")
            return bindingHolder.value as AvailableLimitLayoutBinding
        }

    /**
     * Each child is looked up once and cached, so repeated reads return the same view instance.
     */
    private val containerViewLazy =
        lazy { this.binding.layoutContainer }
    val container: ConstraintLayout
        get() = containerViewLazy.value

    private val leftContainerViewLazy =
        lazy { this.binding.progressContainer }
    val leftContainer: ConstraintLayout
        get() = leftContainerViewLazy.value
    private val amountsContainerViewLazy =
        lazy { this.binding.amountsCenteredContainer }
    val amountsContainer: LinearLayout
        get() = amountsContainerViewLazy.value

    private val controlStateViewLazy =
        lazy { this.binding.controlState }
    val controlState: ControlStateView
        get() = controlStateViewLazy.value

    private val progressViewLazy =
        lazy { this.binding.progress }
    val progress: AndesLinearProgressIndicatorDeterminate
        get() = progressViewLazy.value

    private val availableAmountViewLazy =
        lazy { this.binding.moneyAmountAvailable }
    val availableAmount: AndesMoneyAmount
        get() = availableAmountViewLazy.value

    private val totalAmountViewLazy =
        lazy { this.binding.moneyAmountTotal }
    val totalAmount: AndesMoneyAmount
        get() = totalAmountViewLazy.value

    private val totalAmountPrefixViewLazy =
        lazy { this.binding.totalPrefix }
    val totalAmountPrefix: TextView
        get() = totalAmountPrefixViewLazy.value

    private val deadlineViewLazy =
        lazy { this.binding.deadline }
    val deadline: TextView
        get() = deadlineViewLazy.value

    private val labelViewLazy =
        lazy { this.binding.availableLabel }
    val amountAvailableLabel: TextView
        get() = labelViewLazy.value

    /**
     * The centered group repeats the default group's controls so either arrangement can be filled
     * independently.
     */
    private val centerContainerViewLazy =
        lazy { this.binding.progressContainerCentered }
    val centerContainer: ConstraintLayout
        get() = centerContainerViewLazy.value

    private val centerControlStateViewLazy =
        lazy { this.binding.controlStateCentered }
    val centerControlState: ControlStateView
        get() = centerControlStateViewLazy.value

    private val centerProgressViewLazy =
        lazy { this.binding.progressCentered }
    val centerProgress: AndesLinearProgressIndicatorDeterminate
        get() = centerProgressViewLazy.value

    private val centerAvailableAmountViewLazy =
        lazy { this.binding.moneyAmountAvailableCentered }
    val centerAvailableAmount: AndesMoneyAmount
        get() = centerAvailableAmountViewLazy.value

    private val centerTotalAmountViewLazy =
        lazy { this.binding.moneyAmountTotalCentered }
    val centerTotalAmount: AndesMoneyAmount
        get() = centerTotalAmountViewLazy.value

    private val centerTotalAmountPrefixViewLazy =
        lazy { this.binding.totalPrefixCentered }
    val centerTotalAmountPrefix: TextView
        get() = centerTotalAmountPrefixViewLazy.value

    /**
     * The bottom group shows a used amount, deadline and limit info instead of a progress bar.
     */
    private val bottomContainerViewLazy =
        lazy { this.binding.availableLimitBottom }
    val bottomContainer: ConstraintLayout
        get() = bottomContainerViewLazy.value

    private val bottomControlStateViewLazy =
        lazy { this.binding.availableLimitBottomControlState }
    val bottomControlState: ControlStateView
        get() = bottomControlStateViewLazy.value

    private val bottomMoneyAmountViewLazy =
        lazy { this.binding.availableLimitBottomMoneyAmount }
    val bottomUsedAmount: AndesMoneyAmount
        get() = bottomMoneyAmountViewLazy.value

    private val bottomDeadlineViewLazy =
        lazy { this.binding.availableLimitBottomDeadline }
    val bottomDeadline: TextView
        get() = bottomDeadlineViewLazy.value

    private val bottomLimitInfoViewLazy =
        lazy { this.binding.availableLimitBottomLimitInfo }
    val bottomLimitInfoText: TextView
        get() = bottomLimitInfoViewLazy.value

    private val bottomRowChevronViewLazy =
        lazy { this.binding.availableLimitBottomRowChevron }
    val bottomRowChevron: ConstraintLayout
        get() = bottomRowChevronViewLazy.value

    /**
     * Reading binding here forces inflation while the view is being constructed, so all child
     * accessors are ready once the constructor returns.
     */
    init {
        AvailableLimitLayoutBinding.bind(binding.root)
        // Width fills the parent and height wraps the content; the ConstraintLayout constants
        // carry the same values as the generic match-parent and wrap-content flags.
        layoutParams = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The default of true does not run the setter, so no padding is applied until a value is
     * assigned.
     */
    var withPadding: Boolean = true
        set(value) {
            field = value
            val padding = (
                if (value) {
                    // getDimension returns pixels as a float, and toInt truncates; for example
                    // 20dp at density 2.625 gives 52.5, which becomes 52.
                    resources.getDimension(ComponentDimenIds.credits_ui_components_20dp)
                } else {
                    resources.getDimension(
                        ComponentDimenIds.credits_ui_components_0dp
                    )
                }
                ).toInt()
            // Only the inner container is padded, on all four sides equally, so the background set
            // on this view still reaches the edges.
            container.setPadding(padding, padding, padding, padding)
        }

    /**
     * As with withPadding, the empty default is never passed to ViewUtils; the colour is applied
     * only on assignment, and to this whole view.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    companion object {
        const val ZERO_VALUE = 0
    }
}

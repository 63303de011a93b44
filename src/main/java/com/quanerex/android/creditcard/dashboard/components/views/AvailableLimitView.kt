/*
 * Displays a title, an optional text value or money amount, and a clickable icon slot on a
 * configurable background. Construction inflates the layout, then reads XML attributes for
 * padding, background color and title. Afterwards each property pushes its model straight into the
 * matching child view, and the value setter also decides which value view is visible.
 */
package com.quanerex.android.creditcard.dashboard.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.creditcard.dashboard.DashboardLayouts
import com.quanerex.android.creditcard.dashboard.DashboardStyleable
import com.quanerex.android.creditcard.dashboard.R

class AvailableLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView by lazy { findViewById(R.id.andes_payment_title) }
    private val valueView: TextView by lazy { findViewById(R.id.andes_payment_value) }
    private val amountPropertiesView: AndesMoneyAmount by lazy { findViewById(R.id.andes_payment_amount_properties) }
    private val iconView: FrameLayout by lazy { findViewById(R.id.andes_payment_icon) }

    /**
     * Every assignment, including the one in init, passes the raw string to
     * ViewUtils.setGroupBackgroundColor.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    var title: TextModel = TextModel("", FontModel("", "", ""))
        set(value) {
            field = value
            applyTextStyle(titleView, value)
        }

    /**
     * Always hides moneyAmountView, so configure that view after assigning value, not before;
     * empty text also hides valueView, so "" leaves both gone.
     */
    var value: TextModel = TextModel("", FontModel("", "", ""))
        set(value) {
            field = value
            moneyAmountView.apply {
                visibility = View.GONE
            }
            valueView.apply {
                visibility = if (value.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
            applyTextStyle(valueView, value)
        }

    /**
     * Each non-null assignment adds to iconView without removing earlier children, so they
     * accumulate; null leaves iconView unchanged.
     */
    var subview: View? = null
        set(value) {
            field = value
            value?.let {
                iconView.addView(it)
            }
        }

    /**
     * Exposes the lazily found money amount child so callers can fill and show it themselves.
     */
    val moneyAmountView: AndesMoneyAmount
        get() = amountPropertiesView

    fun applyTextStyle(view: TextView, model: TextModel) {
        TextViewBuilder().apply {
            text = model.text
            fontStyle = model.fontProperties.fontStyle
            fontSize = model.fontProperties.fontSize
            alignment = model.fontProperties.alignment
            withPadding = model.withPadding
        }.applyTo(view)
    }

    /**
     * Null leaves any previously set click listener in place.
     */
    fun setIconEvent(clickEvent: (() -> Unit)?) {
        clickEvent?.let { action ->
            iconView.setOnClickListener { action() }
        }
    }

    init {
        inflate(context, DashboardLayouts.credit_card_dashboard_available_limit_layout, this)
        // Defaults for a LinearLayout parent, full width and content height; a parent adding the
        // view with its own params replaces them.
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        context.obtainStyledAttributes(
            attrs,
            DashboardStyleable.AvailableLimitView,
            defStyleAttr,
            0
        ).apply {
            // isWithPadding true gives the 20dp dimension on all four sides; false or absent gives
            // 0dp.
            val padding = resources.getDimension(
                when (getBoolean(DashboardStyleable.AvailableLimitView_AvailableLimitView_isWithPadding, false)) {
                    true -> ComponentDimenIds.credits_ui_components_20dp
                    else -> ComponentDimenIds.credits_ui_components_0dp
                }
            ).toInt()
            setPadding(padding, padding, padding, padding)

            backgroundColor = getString(DashboardStyleable.AvailableLimitView_AvailableLimitView_backgroundColor)
                ?: ""

            // The XML title goes straight to the inner text view, bypassing applyTextStyle, so the
            // title property keeps its empty default model.
            val titleText = getString(DashboardStyleable.AvailableLimitView_AvailableLimitView_title)
            val titleTextView = titleView.textView
            if (titleText != null) {
                titleTextView.text = titleText
            }

            // Returns the TypedArray for reuse; nothing may read from it after this.
            recycle()
        }
    }
}

/*
 * Hosts a congratulations body layout that init inflates into this ConstraintLayout; the lazy
 * lookups then find the information view and divider among the inflated children. Callers reach
 * the information view through informationBody and toggle the divider through showDivider, both of
 * which rely on init having inflated the layout first.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.ui_components.components.views.InformationView

class CongratsBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts false without touching the divider, so its visibility follows the inflated layout
     * until this setter is first called.
     */
    var showDivider: Boolean = false
        set(value) {
            field = value
            dividerView.visibility = if (value) View.VISIBLE else View.GONE
        }

    private val informationView by lazy {
        findViewById<InformationView>(EnrollmentViewIds.congrats_body_information_view)
    }

    private val dividerView by lazy {
        findViewById<View>(EnrollmentViewIds.divider_line)
    }

    val informationBody: InformationView
        get() = informationView


    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        inflate(
            context,
            EnrollmentLayoutIds.enrollment_generic_congrats_body_layout,
            this
        )
    }
}

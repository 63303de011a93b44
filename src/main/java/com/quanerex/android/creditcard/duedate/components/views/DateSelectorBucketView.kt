/*
 * A text view that restyles itself whenever its state string is assigned. The string is parsed
 * into a DateSelectorState, and each state picks a background drawable, a text color attribute and
 * whether the view accepts input. Only DISABLED turns input off.
 */
package com.quanerex.android.creditcard.duedate.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.creditcard.duedate.R
import com.quanerex.android.creditcard.duedate.components.states.DateSelectorState

class DateSelectorBucketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    var selectorState = DateSelectorState.IDLE

    /**
     * The initializer does not run this setter, so no style is applied until the first assignment.
     * Assigning null keeps the previous selectorState but still reapplies its style, and an
     * unknown name throws from getBy.
     */
    var state: String? = "IDLE"
        set(value) {
            field = value
            value?.let {
                selectorState = DateSelectorState.getBy(it)
            }
            when (selectorState) {
                DateSelectorState.IDLE -> applyStyle(
                    R.drawable.credit_card_duedate_background_date_idle_bucket,
                    b.andesColorTextPrimary,
                    true
                )
                DateSelectorState.DISABLED -> applyStyle(
                    R.drawable.credit_card_duedate_background_date_disable_bucket,
                    b.andesColorTextDisabled,
                    false
                )
                DateSelectorState.SELECTED -> applyStyle(
                    R.drawable.credit_card_duedate_background_date_selected_bucket,
                    b.andesColorWhite,
                    true
                )
            }
        }

    private fun applyStyle(backgroundRes: Int, textColorRes: Int, enabled: Boolean) {
        background = ContextCompat.getDrawable(context, backgroundRes)
        // The color argument is resolved as a theme attribute through getColorFromAttr, not read
        // as a color resource.
        setTextColor(
            AndesColorUtils.getColorFromAttr(context, textColorRes)
        )
        isEnabled = enabled
    }
}

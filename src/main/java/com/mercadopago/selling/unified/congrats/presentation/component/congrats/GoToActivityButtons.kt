/*
 * Builds the congrats screen's two stacked action buttons from string resources with the inherited
 * createButton helper. Each click goes to the caller's onEvent callback as a CongratsUnifiedEvent
 * constant.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.selling.unified.congrats.R

/**
 * Creates action button section (go to activity and new payment)
 */
internal class GoToActivityButtons(
    context: Context,
) : CongratsButtonGroupCreator(context) {

    override fun buildButtons(
        content: FeedbackScreenContent,
        onEvent: (Any) -> Unit,
    ): List<AndesButton> {
        val buttonActivity: AndesButton = createButton(
            text = context.getString(
                R.string.isp_sf_congrats_unified_go_to_activity,
            ),
            onClick = { onEvent(CongratsUnifiedEvent.GO_TO_ACTIVITY) },
            hierarchy = AndesButtonHierarchy.LOUD,
        )
        val buttonNewPayment: AndesButton = createButton(
            text = context.getString(
                R.string.isp_sf_congrats_unified_start_new_payment,
            ),
            onClick = { onEvent(CongratsUnifiedEvent.START_NEW_PAYMENT) },
            hierarchy = AndesButtonHierarchy.QUIET,
        )
        // The small Andes button margin is read through the new-payment button's own context. It
        // becomes that button's top margin, so the button sits apart from the activity button
        // above it.
        val marginTop = buttonNewPayment.context.resources.getDimensionPixelSize(
            R.dimen.andes_button_margin_small,
        )
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            topMargin = marginTop
        }
        // Only the second button gets these full-width, wrap-height params; the first keeps
        // whatever layout params createButton gave it.
        buttonNewPayment.layoutParams = params
        return listOf(
            buttonActivity,
            buttonNewPayment,
        )
    }
}

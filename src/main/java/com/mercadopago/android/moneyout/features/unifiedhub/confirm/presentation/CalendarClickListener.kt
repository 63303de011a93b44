/*
 * Handles clicks on the calendar screen's buttons, with one listener per button chosen by the
 * action code passed in. A confirm click passes the fragment's currently held date to
 * onDateSelected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.view.View

internal class CalendarClickListener(
    private val fragment: CalendarFullScreenFragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            CONFIRM -> fragment.onDateSelected(fragment.selectedDate)
            // Any other action closes the calendar through the back dispatcher.
            else -> fragment.activity?.onBackPressedDispatcher?.d()
        }
    }

    companion object {
        /**
         * Only code 0 confirms; every other code, including an unknown one, takes the back path.
         */
        private const val CONFIRM = 0
    }
}

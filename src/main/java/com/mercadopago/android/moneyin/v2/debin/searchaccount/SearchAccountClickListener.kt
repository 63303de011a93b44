/*
 * Handles taps on the search screen's button. The action id is set when the listener is built.
 * Action 0 tracks the tap, hides the soft keyboard and disables the button. It then gives the
 * field text and the screen's source to the ViewModel's search. Any other action id finishes the
 * activity.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SearchAccountClickListener(
    val activity: DebinV2SearchAccountActivity, val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            // 0 starts the account search; any other action closes the screen
            0 -> {
                activity.tracker.sendEvent("/money_in/debin/search/continue", null)
                // If nothing has focus, the token is null.
                val windowToken = activity.currentFocus?.windowToken
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    windowToken, 0
                )
                // Disabling before the search stops a second tap from starting another search
                // until something enables the button again.
                activity.binding.searchAccountButton.isEnabled = false
                activity.viewModel.onSearchClick(activity.binding.searchAccountField.text, activity.source)
            }
            else -> activity.finish()
        }
    }
}

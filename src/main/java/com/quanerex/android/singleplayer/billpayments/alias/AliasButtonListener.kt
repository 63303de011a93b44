/*
 * Routes a click on one of the alias screen's buttons to the AliasViewModel held by the activity,
 * choosing the path from actionType: 0 runs the secondary action, 1 runs the primary action with
 * the text field's current text, and any other value opens the button's deep link through
 * itemClicked.
 */
package com.quanerex.android.singleplayer.billpayments.alias

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

class AliasButtonListener(
    private val activity: AliasActivity,
    private val button: Button,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            // Secondary button
            0 -> {
                activity.run {
                    // The activity's flag is copied from this button before the view model call,
                    // so it already matches this button when that call runs.
                    removeFromStack = button.isRemoveFromStack
                    (viewModel as AliasViewModel).clickSecondaryButton()
                }
            }
            // Primary button
            1 -> {
                activity.run {
                    removeFromStack = button.isRemoveFromStack
                    (viewModel as AliasViewModel).clickPrimaryButton(textField.text)
                }
            }
            else -> (activity.viewModel as AliasViewModel).itemClicked(
                button.trackId,
                button.deepLink
            )
        }
    }
}

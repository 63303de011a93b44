/*
 * On a debounced tap of InputDataActivity's help button, records a help-click tracking event
 * through the view model. It then starts the activity that DeeplinkNavigator builds from the
 * button's deep link.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import android.net.Uri
import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

internal class HelpButtonClickListener(
    private val activity: InputDataActivity,
    private val button: Button
) : DebouncedClickListener() {

    override fun onSafeClick(v: View) {
        (activity.viewModel as InputDataViewModel).trackHelpButtonClick()
        activity.startActivity(DeeplinkNavigator.createDeeplinkIntent(activity, Uri.parse(button.deepLink)))
    }
}

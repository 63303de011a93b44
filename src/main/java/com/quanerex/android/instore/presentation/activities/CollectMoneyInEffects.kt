/*
 * Turns one-off effects from the activity's view model into Android actions: copying text to the
 * clipboard, showing a message, opening the money-in QR help topic, or finishing the activity.
 * invoke suspends while it collects, so it must be called from a coroutine, and it returns only
 * when the effects flow completes.
 */
package com.quanerex.android.instore.presentation.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.quanerex.android.instore.core.utils.ActivityUtils
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.HelpCenterNavigator
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpCode
import com.quanerex.android.instore.presentation.viewmodels.moneyin.CloseEvent
import com.quanerex.android.instore.presentation.viewmodels.moneyin.CopyCodeEvent
import com.quanerex.android.instore.presentation.viewmodels.moneyin.OpenHelpEvent
import com.quanerex.android.instore.presentation.viewmodels.moneyin.ShowMessageEvent

internal class CollectMoneyInEffects(
    private val activity: ISFullScreenMoneyInQRComposeActivity
) {

    suspend operator fun invoke() {
        // Effects are handled one at a time in the order they are emitted, so a slow handler
        // delays the next effect.
        activity.viewModel.effects.collect { effect ->
            when (effect) {
                is CopyCodeEvent -> copyAndShowFeedback(effect.text)
                is ShowMessageEvent -> ActivityUtils.showMessage(activity, effect.message)
                is OpenHelpEvent -> HelpCenterNavigator.open(activity, ISHelpCode.MONEY_IN_QR)
                // CloseEvent is matched by equality rather than by type, unlike the other
                // branches.
                CloseEvent -> activity.finish()
            }
        }
    }

    /**
     * Only sets the primary clip; no message is shown here, despite the name.
     */
    private fun copyAndShowFeedback(text: CharSequence) {
        // If the service is missing or not a ClipboardManager, as? yields null and the ?. call
        // below skips the copy without any error.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }
}

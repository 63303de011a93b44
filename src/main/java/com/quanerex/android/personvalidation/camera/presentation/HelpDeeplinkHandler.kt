/*
 * A function-typed handler that passes a help deep link and its title straight on to the activity.
 */
package com.quanerex.android.personvalidation.camera.presentation

internal class HelpDeeplinkHandler(private val activity: PVCameraActivity) : (String, String) -> Unit {
    override fun invoke(deeplink: String, title: String) {
        activity.onOpenHelpDeepLink(deepLink = deeplink, title = title)
    }
}

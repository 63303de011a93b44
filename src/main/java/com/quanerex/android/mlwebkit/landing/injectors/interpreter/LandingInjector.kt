package com.quanerex.android.mlwebkit.landing.injectors.interpreter

import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.landing.behaviours.WebkitNavigationIconBehaviour
import com.quanerex.android.mlwebkit.landing.interfaces.CustomNavigationIconClickDataToSend

/**
 * Gives a landing the custom navigation icon its deeplink asks for: "navigation_icon" names the
 * icon resource, "navigation_icon_data" what a click sends to the page.
 */
class LandingInjector : Injector {

    override fun inject(activity: WebkitLandingActivity) {
        val deeplink = activity.intent?.data ?: return
        val iconResource = deeplink.getQueryParameter(NAVIGATION_ICON_PARAMETER)
        if (iconResource.isNullOrEmpty()) return
        val clickData = deeplink.getQueryParameter(NAVIGATION_ICON_DATA_PARAMETER)
        val behaviour = WebkitNavigationIconBehaviour.Builder(
            iconResource = iconResource,
            customNavigationIconClickDataToSend = clickData?.let { CustomNavigationIconClickDataToSend(it) },
            landingLinker = activity,
        ).build()
        activity.behaviourCollection?.addBehaviour(behaviour)
    }

    private companion object {
        const val NAVIGATION_ICON_PARAMETER = "navigation_icon"
        const val NAVIGATION_ICON_DATA_PARAMETER = "navigation_icon_data"
    }
}

package com.quanerex.android.instore.requiredactions.dispatchers

import android.app.Activity
import android.net.Uri
import com.google.gson.Gson
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.dtos.StoreResponse

/**
 * Handles navigation and dispatching of required actions.
 */

class RequiredActionsNavigator(
    val objectMapper: Gson
) : RequiredActionHandler {

    /**
     * Go home.
     */
    override fun navigateHome(context: Activity) {
        val mpHome = SafeIntent(context, Uri.parse(HOME_DEEPLINK))
        // The home screen is started only when something resolves the deeplink, which avoids
        // ActivityNotFoundException.
        if (mpHome.resolveActivity(context.packageManager) != null) {
            context.startActivity(mpHome)
        }
        // The current screen finishes in both cases, even when home cannot open.
        context.finish()
    }

    /**
     * Dispatch store response.
     *
     * @param storeResponse the store response
     * @param flowDispatchingView the flow dispatching view
     */
    override fun dispatchStoreResponse(
        storeResponse: StoreResponse,
        flowDispatchingView: RequiredActionDispatcher,
    ) {
        // objectMapper is passed along so the required-actions dependencies can be built.
        StoreResponseRouter.dispatchRequiredActions(storeResponse, flowDispatchingView, objectMapper)
    }

    companion object {
        private const val HOME_DEEPLINK = "exampleapp://home"
    }
}

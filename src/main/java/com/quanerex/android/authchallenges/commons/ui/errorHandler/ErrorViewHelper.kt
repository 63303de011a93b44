/*
 * Shows a full-screen error inside a given container. The container is made visible first, and the
 * error context always uses "REG" together with the caller's flow and screen.
 */
package com.quanerex.android.authchallenges.commons.ui.errorHandler

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

class ErrorViewHelper {
    /**
     * Shows the screen error inside [container], with a retry action only when [retryListener] is given
     */
    fun showError(
        container: ViewGroup,
        flow: Int,
        throwable: Throwable,
        screen: String,
        retryListener: View.OnClickListener?
    ) {
        container.visibility = View.VISIBLE
        // A retry ScreenAction is built only when retryListener is not null, and it calls the
        // listener with the container as its view.
        ErrorHandler.showScreenErrorFor(
            container,
            throwable,
            ErrorContextBuilder("REG", flow, screen).build(),
            retryListener?.let { listener -> ScreenAction(action = { listener.onClick(container) }) }
        )
    }
}

/*
 * Turns a click on a message button into opening that button's link as a deep link, with the
 * message view's context.
 */
package com.quanerex.android.merch_realestates.merchrealestates.messageview

import android.view.View
import com.quanerex.android.merch_realestates.merchrealestates.model.Actions
import com.quanerex.android.merch_realestates.merchrealestates.utils.NavigationUtils

internal class ActionClickListener(
    private val messageView: MessageView,
    private val actions: Actions,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Whatever the kind value, the click opens actions.link through
        // NavigationUtils.openDeepLink.
        when (kind) {
            0 -> NavigationUtils.openDeepLink(messageView.context, actions.link)
            else -> NavigationUtils.openDeepLink(messageView.context, actions.link)
        }
    }
}

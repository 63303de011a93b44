/*
 * Serves as a view callback that ignores the view it receives and runs the header's close action
 * with the stored context, tagged as a header element.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import android.view.View
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.track.TrackableElementType

private class FooterCloseCallback(private val header: Header, private val context: Context) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        header.closeAction.handleAction(context, TrackableElementType.HEADER)
    }
}

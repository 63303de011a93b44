/*
 * Reacts to a flow result by showing the message's thumbnail when the result is a success, and any
 * other result leaves the thumbnail's visibility unchanged.
 */
package com.quanerex.android.nfcpayments.flows.extensions

import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class SetupModelThumbnailListener(private val message: AndesMessage) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            message.thumbnail.visibility = View.VISIBLE
        }
    }
}

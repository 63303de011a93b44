/*
 * Runs the cards_request_init_point flox flow and sends one view track when the screen is created,
 * carrying the flow's map as extra data.
 */
package com.quanerex.android.request.presentation.initpoint

import android.os.Bundle
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

class RequestInitPointActivity : GenericFloxActivity() {

    override fun getFloxId(): String = "cards_request_init_point"

    override fun getRequestEventName(): String = "request/init_point"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flow = getProductSpec().flow
        val productName = getProductSpec().productName
        // A productName of debit gives the path /cards/debit/request/init_point.
        sendViewTrack(this, "/cards/$productName/request/init_point", flow.toMap())
    }
}

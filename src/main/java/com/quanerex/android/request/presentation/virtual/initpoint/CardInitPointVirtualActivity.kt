/*
 * Shows a generic flox screen under a fixed flox id and request event name, and sends a view track
 * each time the activity is created.
 */
package com.quanerex.android.request.presentation.virtual.initpoint

import android.os.Bundle
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

class CardInitPointVirtualActivity : GenericFloxActivity() {

    override fun getFloxId() = "cards_virtual_init_point"

    override fun getRequestEventName() = "request/virtual/init_point"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flow = flowConfiguration.flow
        val productName = flowConfiguration.productName

        // The product name goes into the track path, and the flow's map form is sent as the track
        // data.
        sendViewTrack(this, "/cards/$productName/request/virtual/init_point", flow.toMap())
    }
}

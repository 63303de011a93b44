/*
 * Opens the cards_request_init_point flow. After base creation, it calls J3.d with a path built
 * from the product name and the flow's map form.
 */
package com.quanerex.android.request.presentation.initpoint

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

class RequestInitPointActivity : GenericFloxActivity() {

    override fun getFloxId(): String = "cards_request_init_point"

    override fun getRequestEventName(): String = "request/init_point"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flow = getProductSpec().flow
        val productName = getProductSpec().productName
        // For example, a product named credit gives the path /cards/credit/request/init_point.
        J3.d(this, "/cards/$productName/request/init_point", flow.toMap(), 14)
    }
}

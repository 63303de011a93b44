/*
 * Runs the cards_request_review flow under the request/review event. Its request parameters are
 * exactly the entries returned by K3.c for this activity, each copied key for key and value for
 * value.
 */
package com.quanerex.android.request.presentation.physical.review

import com.google.android.gms.internal.mlkit_vision_common.K3
import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardReviewFloxActivity : GenericFloxActivity(), FloxItemsProvider {

    override fun getFloxId(): String = "cards_request_review"

    override fun getRequestEventName(): String = "request/review"

    override fun getItems(): List<FloxRequestParameter> {
        // Unlike the physical init point screen, this adds no device_with_nfc entry. An empty
        // result from K3.c sends no parameters.
        return K3.c(this).map {
            FloxRequestParameter(
                FloxRequestParameter.FloxRequestParameterBuilder().also { builder ->
                    builder.key = it.key
                    builder.value = it.value
                }
            )
        }
    }
}

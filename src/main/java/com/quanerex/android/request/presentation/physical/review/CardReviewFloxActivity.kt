package com.quanerex.android.request.presentation.physical.review

import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardReviewFloxActivity : GenericFloxActivity(), FloxItemsProvider {

    override fun getFloxId(): String = "cards_request_review"

    override fun getRequestEventName(): String = "request/review"

    override fun getItems(): List<FloxRequestParameter> {
        // Parameters come only from deeplinkQueryParams, one per pair in order. Unlike the physical init point,
        // no device_with_nfc entry is added.
        return deeplinkQueryParams(this).map {
            FloxRequestParameter(
                FloxRequestParameter.FloxRequestParameterBuilder().also { builder ->
                    builder.key = it.key
                    builder.value = it.value
                }
            )
        }
    }
}

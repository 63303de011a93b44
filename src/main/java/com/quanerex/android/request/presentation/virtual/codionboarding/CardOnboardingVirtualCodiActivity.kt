/*
 * Passes the deeplink's query parameters to the generic flox screen as request parameters, along
 * with a fixed flox id and request event name.
 */
package com.quanerex.android.request.presentation.virtual.codionboarding

import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

internal class CardOnboardingVirtualCodiActivity : GenericFloxActivity(), FloxItemsProvider {

    /**
     * Each query parameter becomes one FloxRequestParameter with the same key and value, in the
     * same order. No query parameters give an empty list.
     */
    override fun getItems() = deeplinkQueryParams(this).map { parameter ->
        with(FloxRequestParameter.FloxRequestParameterBuilder()) {
            key = parameter.key
            value = parameter.value
            FloxRequestParameter(this)
        }
    }

    override fun getFloxId() = "cards_request_virtual_onboarding_codi"

    override fun getRequestEventName() = "request/virtual/onboarding/codi"
}

/*
 * Builds the request parameters for a Flox flow identified by "cards_intermediate_onboarding". The
 * parameters are the deeplink's query parameters plus a final "support_nfc" flag read from the
 * device.
 */
package com.quanerex.android.acquisition.commons.ui.intermediate

import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.acquisition.commons.util.supportsNfc

class IntermediateFlowActivity : GenericFloxActivity(), FloxItemsProvider {

    companion object

    override fun getFloxId(): String = "cards_intermediate_onboarding"

    override fun getRequestEventName(): String = "intermediate-onboarding"

    /**
     * Each deeplink query key/value pair is set on its own builder, and that builder is passed to
     * ToStringAppender.addRequestParameter together with the items list. Whatever that call leaves
     * in items is copied into a mutable list, and "support_nfc" is appended last. For example, a
     * deeplink with ?a=1 yields the a=1 entries followed by support_nfc.
     */
    override fun getItems(): List<FloxRequestParameter> {
        val queryParams = deeplinkQueryParams(this)
        val items = ArrayList<FloxRequestParameter>(queryParams.size)
        for ((key, value) in queryParams) {
            val builder = FloxRequestParameter.Builder()
            builder.key = key
            builder.value = value
            ToStringAppender.addRequestParameter(builder, items)
        }
        val params = items.toMutableList()
        val nfcBuilder = FloxRequestParameter.Builder()
        nfcBuilder.key = "support_nfc"
        nfcBuilder.value = supportsNfc(this)
        params.add(FloxRequestParameter(nfcBuilder))
        return params
    }
}

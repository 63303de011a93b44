package com.quanerex.android.request.presentation.physical.initpoint

import android.os.Bundle
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import com.quanerex.android.acquisition.commons.flox.FloxItemsProvider
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.acquisition.commons.util.supportsNfc

/**
 * Activity to show the cards_physical_init_point flow.
 */
class CardsInitPointPhysicalActivity : GenericFloxActivity(), FloxItemsProvider {

    override fun getFloxId(): String = "cards_physical_init_point"

    override fun getRequestEventName(): String = "request/physical/init_point"

    override fun getItems(): List<FloxRequestParameter> {
        // Each key/value pair from deeplinkQueryParams becomes one parameter, in order. The list is made mutable
        // so one more entry can be appended.
        return deeplinkQueryParams(this).map {
            FloxRequestParameter(
                FloxRequestParameter.FloxRequestParameterBuilder().also { builder ->
                    builder.key = it.key
                    builder.value = it.value
                }
            )
        }.toMutableList().also {
            // device_with_nfc is always appended last, so it is sent even when deeplinkQueryParams yields no
            // pairs.
            it.add(
                FloxRequestParameter(
                    FloxRequestParameter.FloxRequestParameterBuilder().also { builder ->
                        builder.key = "device_with_nfc"
                        builder.value = supportsNfc(this)
                    }
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flow = getProductSpec().flow
        val productName = getProductSpec().productName
        // The path embeds the product name: product "x" gives
        // "/cards/x/request/physical/init_point".
        sendViewTrack(this, "/cards/$productName/request/physical/init_point", flow.toMap())
    }

    companion object {}
}

/*
 * Starts a hybrid Flox flow for shipping tracking from the URI that opened the activity, then
 * closes the activity. onCreate turns the intent data into a ProductSpec, which supplies the
 * request path and the flow parameters. It builds an authenticated GET request event with query
 * parameters: the card request id when the URI has one, and an NFC-support flag. The event is
 * wrapped in a "request" event and handed to Flox.
 */
package com.quanerex.android.shipping.flox.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.acquisition.commons.util.supportsNfc
import com.quanerex.android.acquisition.commons.flox.FloxFactory
import com.quanerex.android.acquisition.commons.flox.FloxRequestUtils
import com.quanerex.android.acquisition.commons.util.CardsPathBuilder
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter.FloxRequestParameterBuilder
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData.RequestEventDataBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent.FloxEventBuilder

class TrackingActivity : AppCompatActivity() {
    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productSpec: ProductSpec

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productSpec = ProductSpec(this.intent.data)
        val flox = FloxFactory.createFlox(this,"hybrid")
        // When Flox has no activity, no request is built or sent, but the activity still finishes
        // below.
        flox.safeActivity?.let { currentActivity ->
            val requestData = RequestEventDataBuilder().apply {
                this.path = CardsPathBuilder.buildPath("shipping-tracking", productSpec)
                this.authenticationMode = "authenticated"
                // The value is in milliseconds, so this is a 30 second timeout.
                this.timeout = 30000L//30_SEG
                val className = currentActivity.javaClass.simpleName
                FloxRequestUtils.addErrorTrackingEvent(this, className)
                val list = mutableListOf<FloxRequestParameter>()
                this@TrackingActivity.intent?.data?.let {
                    // This parameter is added only when the URI has it; otherwise the list holds
                    // just has_nfc.
                    it.getQueryParameter("card_request_id")?.let { param ->
                        FloxRequestParameterBuilder().apply {
                            key = "card_request_id"
                            value = param
                        }.let {
                            FloxRequestParameter(it)
                        }.also { parameter ->
                            list.add(parameter)
                        }
                    }
                }
                FloxRequestParameterBuilder().apply {
                    key = "has_nfc"
                    value = supportsNfc(this@TrackingActivity)
                }.let {
                    FloxRequestParameter(it)
                }.also { parameter ->
                    list.add(parameter)
                }
                queryParams = list
                FloxRequestUtils.addFlowParameters(this, productSpec.flow)
            }.create("https://api.payments.example/", "get")
            FloxEventBuilder().apply {
                data = requestData
            }.create("request").let {
                flox.startWithEvent(it)
            }
        }
        // Called on every path, so the activity closes right after onCreate, whether or not a flow
        // was started.
        finish()
    }
}

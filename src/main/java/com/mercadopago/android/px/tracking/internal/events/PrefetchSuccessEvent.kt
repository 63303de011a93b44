/*
 * Builds the analytics track reported after a successful prefetch, from identifiers fixed at
 * construction. Each read of track adds the prefetch data and then sessionParams to an event under
 * the prefetch-success path. Both base-class flags, the experiments label and the session data,
 * are overridden to false.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.CheckoutInitializerPrefetchSuccessData

private const val PREFETCH_SUCCESS_PATH = "/px_checkout/init/prefetch_success"
private const val PX_SESSION_ID = "px_session_id"
private const val CHECKOUT_TYPE = "checkout_type"
private const val CHECKOUT_TYPE_STEPS = "checkout_steps"
private const val FLOW = "flow"
private const val PRODUCT_ID = "product_id"
private const val CHECKOUT_SESSION_ID = "checkout_session_id"
private const val NOT_PROVIDED = "not_provided"

internal class PrefetchSuccessEvent(
    pxSessionId: String,
    checkoutSessionId: String?,
    flow: String?,
    productId: String?
) : TrackEvent2() {

    /**
     * Created with no arguments, so its map depends on nothing passed to this event.
     */
    private val prefetchData = CheckoutInitializerPrefetchSuccessData()

    /**
     * Null or empty inputs are sent as NOT_PROVIDED; for example, flow "" gives flow=not_provided,
     * and a null checkoutSessionId gives checkout_session_id=not_provided.
     */
    private val sessionParams: MutableMap<String, String> = mutableMapOf(
        PX_SESSION_ID to pxSessionId,
        CHECKOUT_TYPE to CHECKOUT_TYPE_STEPS,
        FLOW to (if (flow != null && flow.isNotEmpty()) flow else NOT_PROVIDED),
        PRODUCT_ID to (if (productId.isNullOrEmpty()) NOT_PROVIDED else productId),
        CHECKOUT_SESSION_ID to (if (checkoutSessionId.isNullOrEmpty()) NOT_PROVIDED else checkoutSessionId)
    )

    override val shouldTrackExperimentsLabel: Boolean = false

    override val shouldAddSessionData: Boolean = false

    /**
     * Rebuilt on every read, with prefetchData's entries added before sessionParams.
     */
    override val track: Track
        get() = TrackFactory.eventBuilder(PREFETCH_SUCCESS_PATH)
            .addData(prefetchData.toMap())
            .addData(sessionParams)
            .build()
}

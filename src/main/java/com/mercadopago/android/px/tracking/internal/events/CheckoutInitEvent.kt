/*
 * Builds the analytics track for checkout initialization from arguments fixed at construction. The
 * init mode goes into initData and the identifiers go into sessionParams. Each read of track
 * combines both into one event under the init path.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.core.internal.CheckoutInitMode
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.CheckoutInitializerInitData

private const val INIT_PATH = "/px_checkout/init"
private const val PX_SESSION_ID = "px_session_id"
private const val CHECKOUT_TYPE = "checkout_type"
private const val CHECKOUT_TYPE_STEPS = "checkout_steps"
private const val FLOW = "flow"
private const val PRODUCT_ID = "product_id"
private const val CHECKOUT_SESSION_ID = "checkout_session_id"
private const val NOT_PROVIDED = "not_provided"

internal class CheckoutInitEvent(
    pxSessionId: String,
    flow: String?,
    productId: String?,
    initializationMode: CheckoutInitMode,
    checkoutSessionId: String?
) : TrackEvent2() {

    private val initData = CheckoutInitializerInitData(initializationMode.value)

    /**
     * Every key always gets a non-null value. A null or empty flow, productId or checkoutSessionId
     * becomes NOT_PROVIDED, so a null productId is sent as product_id=not_provided, while
     * checkout_type is always checkout_steps.
     */
    private val sessionParams: MutableMap<String, String> = mutableMapOf(
        PX_SESSION_ID to pxSessionId,
        CHECKOUT_TYPE to CHECKOUT_TYPE_STEPS,
        FLOW to (if (flow != null && flow.isNotEmpty()) flow else NOT_PROVIDED),
        PRODUCT_ID to (if (productId.isNullOrEmpty()) NOT_PROVIDED else productId),
        CHECKOUT_SESSION_ID to (if (checkoutSessionId.isNullOrEmpty()) NOT_PROVIDED else checkoutSessionId)
    )

    /**
     * Overridden to false for this event; the session identifiers go in through sessionParams
     * instead.
     */
    override val shouldAddSessionData: Boolean = false

    /**
     * A new Track is built on every read, with initData's entries added before sessionParams.
     */
    override val track: Track
        get() = TrackFactory.eventBuilder(INIT_PATH)
            .addData(initData.toMap())
            .addData(sessionParams)
            .build()

}

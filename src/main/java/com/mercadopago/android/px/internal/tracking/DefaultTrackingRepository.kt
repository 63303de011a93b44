package com.mercadopago.android.px.internal.tracking

/**
 * Holds the current tracking session; its values are added to the checkout's tracks.
 */
class DefaultTrackingRepository {

    @Volatile
    private var session: TrackingSession? = null

    /** How the checkout runs ("checkout_steps" when the web checkout drives it). */
    @Volatile
    var checkoutType: String? = null

    fun trackSession(session: TrackingSession) {
        this.session = session
    }

    fun getSessionId(): String? = session?.keyId

    fun getFlowId(): String? = session?.flow

    /** Forgets the session, as when a new checkout starts. */
    fun reset() {
        session = null
        checkoutType = null
    }

    /** The session values sent with each track; only those known are present. */
    fun getSessionData(): Map<String, Any?> = buildMap {
        session?.let {
            put("session_id", it.keyId)
            it.flow?.let { flow -> put("flow", flow) }
            it.siteId?.let { site -> put("site_id", site) }
            it.dynamicModule?.let { module -> put("dynamic_module", module) }
        }
        checkoutType?.let { put("checkout_type", it) }
    }
}

package com.mercadopago.android.px.tracking

/**
 * Where the integrator plugs its tracking into the checkout: the listener that receives the
 * checkout's tracks, the flow details added to them and the id of the flow the checkout runs in.
 * The last call wins; the checkout reads them when it starts.
 */
object PXTracker {

    @JvmStatic
    var listener: PXTrackingListener? = null
        private set

    @JvmStatic
    var flowDetail: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    var flowId: String? = null
        private set

    /**
     * Sets the listener, the flow details (copied, keys as strings) and the flow id.
     */
    @JvmStatic
    fun setListener(listener: PXTrackingListener?, flowDetail: Map<*, *>?, flowId: String?) {
        this.listener = listener
        this.flowDetail = flowDetail?.entries?.associate { it.key.toString() to it.value }.orEmpty()
        this.flowId = flowId
    }
}

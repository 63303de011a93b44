package com.mercadopago.android.px.configuration

import java.io.Serializable

/**
 * Tracking settings an integrator hands to the checkout: the session id its events carry, the
 * flow id they are grouped under and extra flow details sent with them. Fields never set stay
 * null.
 */
class TrackingConfiguration private constructor(builder: Builder) : Serializable {

    val sessionId: String? = builder.sessionId
    val flowId: String? = builder.flowId

    /**
     * A copy taken at build time, so later changes to the caller's map are not seen.
     */
    val flowDetail: Map<String, Any?>? = builder.flowDetail?.let { HashMap(it) }

    class Builder {
        internal var sessionId: String? = null
        internal var flowId: String? = null
        internal var flowDetail: Map<String, Any?>? = null

        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }

        fun flowId(flowId: String?) = apply { this.flowId = flowId }

        fun flowDetail(flowDetail: Map<String, Any?>?) = apply { this.flowDetail = flowDetail }

        fun build() = TrackingConfiguration(this)
    }

    private companion object {
        private const val serialVersionUID = 1L
    }
}

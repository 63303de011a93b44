package com.mercadopago.android.px.addons

import com.mercadopago.android.px.addons.internal.DefaultThreeDSBehaviour
import com.mercadopago.android.px.addons.model.Track

/**
 * Holds the behaviours the integrator gave through [PXBehaviourConfigurer.configure]. Readers
 * that need one whether or not it was configured use the getters, which fall back to a default.
 */
object BehaviourProvider {

    @JvmStatic
    var securityBehaviour: SecurityBehaviour? = null
        internal set

    @JvmStatic
    var escManagerBehaviour: ESCManagerBehaviour? = null
        internal set

    @JvmStatic
    var localeBehaviour: LocaleBehaviour? = null
        internal set

    /**
     * The configured 3DS behaviour, or null when none was given.
     */
    @get:JvmName("threeDSBehaviourOrNull")
    var threeDSBehaviour: ThreeDSBehaviour? = null
        internal set

    internal var trackingBehaviour: TrackingBehaviour? = null

    internal var flowBehaviour: FlowBehaviour? = null

    /**
     * The configured 3DS behaviour, or [DefaultThreeDSBehaviour] when none was given.
     */
    @JvmStatic
    fun getThreeDSBehaviour(): ThreeDSBehaviour = threeDSBehaviour ?: DefaultThreeDSBehaviour()

    /**
     * The configured flow behaviour; without one, conversions are not recorded.
     */
    @JvmStatic
    fun getFlowBehaviour(): FlowBehaviour = flowBehaviour ?: NoFlowBehaviour

    /**
     * The configured tracking behaviour with its application context set to [applicationContext];
     * without one, tracks are dropped.
     */
    @JvmStatic
    fun getTrackingBehaviour(applicationContext: String): TrackingBehaviour =
        (trackingBehaviour ?: NoTrackingBehaviour).also { it.setApplicationContext(applicationContext) }

    private object NoFlowBehaviour : FlowBehaviour {
        override fun trackConversion() {}

        override fun trackConversion(result: FlowBehaviour.Result) {}
    }

    private object NoTrackingBehaviour : TrackingBehaviour {
        override fun setApplicationContext(applicationContext: String) {}

        override fun track(track: Track) {}

        override val experimentSeed: String? = null

        override fun onView(path: String, data: Map<String, Any?>) {}

        override fun onEvent(path: String, data: Map<String, Any?>) {}
    }
}

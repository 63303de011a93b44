package com.mercadopago.android.px.addons

/**
 * Collects the integrator's behaviours; [configure] hands them to [BehaviourProvider]. A later
 * [with] of the same kind replaces the earlier one.
 */
class PXBehaviourConfigurer {

    private var securityBehaviour: SecurityBehaviour? = null
    private var escManagerBehaviour: ESCManagerBehaviour? = null
    private var trackingBehaviour: TrackingBehaviour? = null
    private var localeBehaviour: LocaleBehaviour? = null
    private var threeDSBehaviour: ThreeDSBehaviour? = null
    private var flowBehaviour: FlowBehaviour? = null

    fun with(securityBehaviour: SecurityBehaviour) = apply { this.securityBehaviour = securityBehaviour }

    fun with(escManagerBehaviour: ESCManagerBehaviour) = apply { this.escManagerBehaviour = escManagerBehaviour }

    fun with(trackingBehaviour: TrackingBehaviour) = apply { this.trackingBehaviour = trackingBehaviour }

    fun with(localeBehaviour: LocaleBehaviour) = apply { this.localeBehaviour = localeBehaviour }

    fun with(threeDSBehaviour: ThreeDSBehaviour) = apply { this.threeDSBehaviour = threeDSBehaviour }

    fun with(flowBehaviour: FlowBehaviour) = apply { this.flowBehaviour = flowBehaviour }

    fun configure() {
        BehaviourProvider.securityBehaviour = securityBehaviour
        BehaviourProvider.escManagerBehaviour = escManagerBehaviour
        BehaviourProvider.trackingBehaviour = trackingBehaviour
        BehaviourProvider.localeBehaviour = localeBehaviour
        BehaviourProvider.threeDSBehaviour = threeDSBehaviour
        BehaviourProvider.flowBehaviour = flowBehaviour
    }
}

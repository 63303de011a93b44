package com.mercadopago.mpos.fcu.commons

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * What the app hands the payment flow as FcuConfigurations.behaviourProvider: it adds the app's
 * own behaviours to a payment flow screen's behaviour collection.
 */
interface BehaviourProvider {
    fun configureBehaviours(activity: AbstractActivity, behaviourCollection: BehaviourCollection)
}

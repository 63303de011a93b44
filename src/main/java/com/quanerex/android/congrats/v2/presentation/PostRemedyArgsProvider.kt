/*
 * A function object that returns one constructor argument for the post-remedy flow, chosen by
 * index. Indices 0 to 3 read a value from the activity's intent data or extras. Any other index
 * builds a PostRemedyViewModel from the activity's stored values. Callers get Any? and must cast
 * it themselves.
 */
package com.quanerex.android.congrats.v2.presentation

import com.quanerex.android.ccapcommons.extensions.getHttpLibrary
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.v2.viewmodel.PostRemedyViewModel
import com.quanerex.android.mobile_actions.core.base.ActionClient

class PostRemedyArgsProvider(activity: PostRemedyActivity, val index: Int) :
    () -> Any? {

    val activity = activity

    override fun invoke(): Any? {
        // Mapping: 0 is the checkout session id, 1 the challenge status, 2 the challenge type and
        // 3 the operation type. For example, index 2 returns whatever readQueryOrExtra finds under
        // "remedies.challenge-type".
        return when (index) {
            0 -> activity.readQueryOrExtra(activity.intent.data, "checkout_session_id")
            1 -> activity.readQueryOrExtra(activity.intent.data, "remedies.challenge-status")
            2 -> activity.readQueryOrExtra(activity.intent.data, "remedies.challenge-type")
            3 -> activity.readQueryOrExtra(activity.intent.data, "operation_type")
            else -> {
                // The string provider needs the activity as its context before the view model uses it
                activity.stringLookup.value.context = activity
                // A new view model and a new ActionClient are built on every call with an index
                // outside 0 to 3, so repeated calls do not share an instance.
                PostRemedyViewModel(
                    actionClient = ActionClient(activity, true),
                    dependencyResolver = DependencyResolverHolder.getResolver().getPostRemedyUseCase(),
                    cardId = activity.cardId.value,
                    remedyCheckoutId = activity.remedyCheckoutId.value,
                    payerId = activity.payerId.value,
                    httpLibrary = activity.getHttpLibrary(),
                    stringProvider = activity.stringLookup.value,
                    flowId = activity.flowId.value,
                )
            }
        }
    }
}

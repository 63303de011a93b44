/*
 * Maps URI paths to factories that build mobile actions. The init block registers one lambda per
 * path. Each lambda receives the incoming Uri and an optional prefill Bundle, forwards them to the
 * matching action type's factory and returns its nullable result unchanged.
 */
package com.quanerex.android.congrats.di.modules

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.congrats.model.action.FeedbackScreenJsonMobileAction
import com.quanerex.android.congrats.model.action.FeedbackScreenMobileAction
import com.quanerex.android.congrats.model.action.PayFlowMobileAction
import com.quanerex.android.congrats.model.action.PostRemedyMobileAction
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

/**
 * Registration happens in init, so all four paths are in place once the handler is constructed.
 */
class FeedbackScreenModuleActionHandler : ActionHandler2("ccap") {

    init {
        registerAction({ uri, prefill -> createFeedbackScreenAction(uri, prefill) }, "/feedback_screen")
        // This path builds its action from the prefill bundle alone and ignores the Uri.
        registerAction({ _, prefill -> createFeedbackScreenJsonAction(prefill) }, "/feedback_screen/with_model")
        registerAction({ uri, prefill -> createPayFlowAction(uri, prefill) }, "/pay_flow")
        registerAction({ uri, prefill -> createPostRemedyAction(uri, prefill) }, "/post_remedy")
    }

    private fun createFeedbackScreenAction(uri: Uri, prefill: Bundle?): Action<*>? =
        FeedbackScreenMobileAction.factory(uri, prefill)

    private fun createFeedbackScreenJsonAction(prefill: Bundle?): Action<*>? =
        FeedbackScreenJsonMobileAction.factory(prefill)

    private fun createPayFlowAction(uri: Uri, prefill: Bundle?): Action<*>? =
        PayFlowMobileAction.factory(uri, prefill)

    private fun createPostRemedyAction(uri: Uri, prefill: Bundle?): Action<*>? =
        PostRemedyMobileAction.factory(uri, prefill)
}

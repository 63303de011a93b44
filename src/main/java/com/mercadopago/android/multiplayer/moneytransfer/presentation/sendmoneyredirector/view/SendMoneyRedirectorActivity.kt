/*
 * Reads a deep link's query parameters to identify a send-money recipient, tracks which identifier
 * was used, asks the view model to fetch that user, and passes the loaded user to
 * MoneyTransferIntentUtils before finishing. initViews and loadData both use the same order of
 * precedence: user_id first, then email, then the input_type and input_data pair. If one of them
 * changes without the other, the tracked identifier no longer matches the one that was fetched.
 */
package com.mercadopago.android.multiplayer.moneytransfer.presentation.sendmoneyredirector.view

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.redirector.view.AbstractRedirectorActivity
import com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel.AbstractRedirectorViewModel
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.moneytransfer.utils.MoneyTransferIntentUtils

/**
 * viewModel and flow, used below, are not declared in this class.
 */
class SendMoneyRedirectorActivity : AbstractRedirectorActivity<AbstractRedirectorViewModel>() {

    override fun getFlowId(): String = FLOW_ID

    /**
     * Each of these getters reads intent.data again on every access, so it returns null when the
     * intent has no data URI or the parameter is absent.
     */
    val amount: String? get() = intent.data?.getQueryParameter(KEY_AMOUNT)

    val inputData: String? get() = intent.data?.getQueryParameter(KEY_INPUT_DATA)

    val inputType: String? get() = intent.data?.getQueryParameter(KEY_INPUT_TYPE)

    /**
     * journey_id takes priority; for example, a URI with only journey-id=abc gives "abc".
     */
    val journeyId: String? get() = intent.data?.getQueryParameter(KEY_JOURNEY_ID)
        .run { this ?: intent.data?.getQueryParameter(KEY_JOURNEY_ID_ALTERNATIVE) }

    val origin: String? get() = intent.data?.getQueryParameter(KEY_ORIGIN)

    override fun initViews() {
        val tracker = SendMoneyTracker()

        val userId = intent.data?.getQueryParameter(KEY_USER_ID)
        // A non-empty user_id wins even when email or input parameters are also present.
        if (userId.isNullOrEmpty()) {
            val email = intent.data?.getQueryParameter(KEY_EMAIL)
            if (email.isNullOrEmpty()) {
                val inputType = inputType
                // With neither user_id nor email, both input_type and input_data must be
                // non-empty, otherwise nothing is tracked.
                if (!inputType.isNullOrEmpty()) {
                    val inputData = inputData
                    if (!inputData.isNullOrEmpty()) {
                        // The raw input_type value becomes the tracking label, so input_type=phone
                        // tracks "phone".
                        tracker.trackManualAmount(flow, inputType.orEmpty())
                    }
                }
            } else {
                // The key name "email" is tracked, not the address itself.
                tracker.trackManualAmount(flow, KEY_EMAIL)
            }
        } else {
            tracker.trackManualAmount(flow, KEY_USER_ID)
        }
    }

    override fun loadData() {
        val userId = intent.data?.getQueryParameter(KEY_USER_ID)
        // If no identifier is present, fetchUser is never called from here.
        if (userId.isNullOrEmpty()) {
            val email = intent.data?.getQueryParameter(KEY_EMAIL)
            if (email.isNullOrEmpty()) {
                val inputType = inputType
                if (!inputType.isNullOrEmpty()) {
                    val inputData = inputData
                    if (!inputData.isNullOrEmpty()) {
                        viewModel.fetchUser(
                            inputData,
                            inputType,
                            flow,
                            origin,
                            journeyId,
                            amount
                        )
                    }
                }
            } else {
                // The identifier value goes first and its key name is passed as the input type,
                // matching the inputData and inputType order in the branch above.
                viewModel.fetchUser(
                    intent.data?.getQueryParameter(KEY_EMAIL),
                    KEY_EMAIL,
                    flow,
                    origin,
                    journeyId,
                    amount
                )
            }
        } else {
            viewModel.fetchUser(
                intent.data?.getQueryParameter(KEY_USER_ID),
                KEY_USER_ID,
                flow,
                origin,
                journeyId,
                amount
            )
        }
    }

    /**
     * All query values are forwarded as read from the URI, together with a fixed flowErrorCode.
     */
    override fun onUserLoaded(user: User) {
        MoneyTransferIntentUtils.redirectToSendMoney(
            activity = this,
            user = user,
            inputType = inputType,
            inputData = inputData,
            flow = flow,
            flowErrorCode = "08",
            reason = intent.data?.getQueryParameter(KEY_REASON),
            amount = amount,
            origin = origin
        )
        // Finishing after the redirect starts removes this redirector from the back stack.
        finish()
    }

    private companion object {
        private const val KEY_AMOUNT = "amount"
        private const val KEY_EMAIL = "email"
        private const val KEY_INPUT_DATA = "input_data"
        private const val KEY_INPUT_TYPE = "input_type"
        private const val KEY_ORIGIN = "origin"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_JOURNEY_ID = "journey_id"
        private const val KEY_JOURNEY_ID_ALTERNATIVE = "journey-id"
        private const val KEY_REASON = "reason"
        private const val FLOW_ID = "ext_contact_check"
    }

    /**
     * super runs first, then the "withdraw" scope is requested only when a CollaboratorComponent
     * is found; a null component skips the request.
     */
    public override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(
            "withdraw"
        )
    }
}

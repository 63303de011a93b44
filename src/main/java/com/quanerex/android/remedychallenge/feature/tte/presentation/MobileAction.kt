/*
 * Reports a successful tap challenge to the backend and turns the backend's reply into the result
 * the mobile action facade expects. It takes the token from the SDK's parameters and calls the
 * activity's view model, then sets the activity's callbackUrl. The activity therefore has to stay
 * alive for the whole suspend call.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remedychallenge.R
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam

internal class MobileAction(
    private val activity: TapToEverythingV2Activity,
    private val tteParams: List<TteParam>
) : Action<List<TteParam>> {

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<List<TteParam>> {
        // Sets the processed flag before the network call, so any later SDK result that checks the
        // flag is ignored while this one is being notified.
        activity.viewModel.markSdkResultProcessed()
        // If no parameter is named "token_id", the token is sent as null; the first match wins
        // when there are duplicates.
        val tokenId = tteParams.find { it.name == "token_id" }?.value
        activity.viewModel.resultSdk("SUCCESS")
        val notifyResult = activity.viewModel.notifyChallengeResultV2(
            challengeId = activity.challengeId.orEmpty(),
            status = TapToEverythingStatus.SUCCESS,
            token = tokenId
        )
        // Either branch records the outcome before returning. A transport failure is tracked as
        // friction and becomes the same congrats failure type as a rejected status.
        return notifyResult.fold(
            onSuccess = { responseResult ->
                val newStatus = responseResult.status
                activity.callbackUrl = responseResult.callbackUrl
                activity.viewModel.resultChallenge(newStatus)
                if ("completed".equals(newStatus, ignoreCase = true)) {
                    // The success result carries one localized "success_title" parameter for the
                    // SDK's success screen.
                    Result.success(
                        listOf(
                            TteParam(
                                "success_title",
                                activity.getString(R.string.remedy_challenge_notify_pf_success)
                            )
                        )
                    )
                } else TapToEverythingV2Activity.toCongratsFailure(activity, newStatus)
            },
            onFailure = { throwable ->
                activity.viewModel.trackFriction(
                    type = "notify-challenge-result",
                    reason = throwable.message ?: "Challenge stopped with unknown error"
                )
                TapToEverythingV2Activity.toCongratsFailure(activity, throwable.message)
            }
        )
    }
}

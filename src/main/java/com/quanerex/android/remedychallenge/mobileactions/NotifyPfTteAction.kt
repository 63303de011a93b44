/*
 * Turns a deeplink or argument bundle into a report of a tap-to-everything challenge outcome,
 * sends it through the resolved notify-result use case, and records the outcome with the tracker.
 */
package com.quanerex.android.remedychallenge.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus

class NotifyPfTteAction(
    val challengeId: String,
    val status: String,
    val cardTokenId: String?,
    val errorCode: String?,
) : Action<String> {

    /**
     * Each value is taken from the deeplink query first and from the bundle only when the query
     * lacks it; for example, ?status=A with a bundle status of B yields A. A missing challengeId
     * or status becomes an empty string, while the token and error code stay null.
     */
    constructor(deeplink: Uri, args: Bundle?) : this(
        challengeId = deeplink.getQueryParameter(CHALLENGE_ID_KEY) ?: args?.getString(CHALLENGE_ID_KEY) ?: "",
        status = deeplink.getQueryParameter(STATUS_KEY) ?: args?.getString(STATUS_KEY) ?: "",
        cardTokenId = deeplink.getQueryParameter(TOKEN_ID_KEY) ?: args?.getString(TOKEN_ID_KEY),
        errorCode = deeplink.getQueryParameter(ERROR_KEY) ?: args?.getString(ERROR_KEY),
    )

    /**
     * Recomputed on every read; any status text that fromString does not match falls back to
     * FAILED.
     */
    private val tapToEverythingStatus: TapToEverythingStatus
        get() = TapToEverythingStatus.fromString(status) ?: TapToEverythingStatus.FAILED

    override suspend fun execute(client: ActionClient): Result<String> {
        val tapToEverythingNotifyResultUseCase =
            DependencyResolverFactory.getResolver().getTapToEverythingNotifyResultUseCase()
        // On success the returned status is tracked and its callback URL is returned; on failure a
        // friction event with reason notify-challenge-result is tracked instead.
        return tapToEverythingNotifyResultUseCase(
            challengeId = challengeId,
            status = tapToEverythingStatus,
            cardTokenId = cardTokenId,
            errorCode = errorCode
        ).fold(
            onSuccess = {
                DependencyResolverFactory.getResolver().getTracker().trackResultChallenge(it.status)
                Result.success(it.callbackUrl)
            },
            onFailure = {
                DependencyResolverFactory.getResolver().getTracker()
                    .trackFriction(
                        description = it.message ?: "Challenge stopped with unknown error",
                        reason = "notify-challenge-result",
                    )
                Result.success("TODO: fallback url from params")
            },
        )
    }


    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()
}

package com.quanerex.android.login.preloading.domain.action

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.google.gson.JsonObject
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.AppSignatureHelper
import com.quanerex.android.login.NavigationFactory
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.RequestSsoData
import com.quanerex.android.login.api.data.RequestUserData
import com.quanerex.android.login.challenges.network.domain.provider.RequestContextResourceProvider
import com.quanerex.android.login.challenges.network.infrastructure.storage.DeviceIdStorage
import com.quanerex.android.login.preloading.data.model.LoginRequestResource
import com.quanerex.android.login.preloading.data.model.LoginResponseResource
import com.quanerex.android.login.preloading.domain.usecase.LoginSessionResolver
import com.quanerex.android.login.preloading.domain.usecase.PreloadingDependencies
import com.quanerex.android.login.preloading.tracking.ChallengeType
import com.quanerex.android.login.preloading.tracking.LoginTracker
import com.quanerex.android.login.preloading.tracking.PreloadingTrack
import com.quanerex.android.login.preloading.tracking.PreloadingTracker
import com.quanerex.android.login.sessions.domain.entity.SessionType
import com.quanerex.android.login.sessions.domain.model.GrantSessionResource
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl

/**
 * Switches to another of the user's accounts without opening the login screens when the server
 * allows it. [params] are the query parameters of the switch link (user_id, root_user_id and the
 * optional login_type, ticket_sso, timestamp, transactional_id, social_account_id).
 *
 * A login transaction is created ahead of the screens. When its first step grants the session, the
 * session is saved and the result is a success without value. When it asks for a challenge, the
 * response is kept for the login screens and the result is the login deeplink to open. A failure
 * carries the error as JSON ({"code", "team_id"}) in its message and the login error as its cause.
 */
class SwitchAccountPreloadingAction @JvmOverloads constructor(
    private val params: Bundle,
    private val dependencies: PreloadingDependencies = PreloadingDependencies(),
    private val tracker: PreloadingTracker = LoginTracker(),
    private val sessionResolver: LoginSessionResolver = LoginSessionResolver(),
) : Action<Any> {

    override suspend fun execute(client: ActionClient): Result<Any> {
        tracker.track(PreloadingTrack.NoParamTrack.SwitchAccountStartTrack)
        val application = client.context.applicationContext as Application
        val request = try {
            buildRequest(application)
        } catch (e: IllegalArgumentException) {
            return failure(LoginRequestException(LoginExceptionCode.BAD_REQUEST, e.message))
        }
        tracker.track(PreloadingTrack.NoParamTrack.RequestCreateSuccessTrack)

        val response = dependencies.preloadingRepository.createTransaction(request).getOrElse { error ->
            val loginError = error as? LoginRequestException
                ?: LoginRequestException(LoginExceptionCode.NETWORK).apply { initCause(error) }
            tracker.track(PreloadingTrack.ParamTrack.ResponseFailureTrack(loginError.exceptionCode.type))
            return failure(loginError)
        }

        val next = response.embedded.next
        val grantSession = next?.takeIf { GRANT_SESSION.equals(it.type, ignoreCase = true) }
        return if (grantSession != null) {
            tracker.track(PreloadingTrack.ParamTrack.ResponseSuccessTrack(ChallengeType.GRANT_SESSION))
            saveSession(grantSession)
        } else {
            tracker.track(PreloadingTrack.ParamTrack.ResponseSuccessTrack(ChallengeType.FACTOR))
            dependencies.preloadingRepository.saveResponse(response)
            tracker.track(PreloadingTrack.NoParamTrack.CacheSaveTrack)
            Result.success(loginDeeplink(response))
        }
    }

    private fun buildRequest(application: Application): LoginRequestResource {
        val userId = params.getString(USER_ID)?.toLongOrNull()
            ?: throw IllegalArgumentException("SwitchAccountPreloadingAction: user_id is required.")
        val ssoData = params.getString(TICKET_SSO)?.takeIf { it.isNotEmpty() }?.let { ticket ->
            params.getString(TIMESTAMP)?.toLongOrNull()?.let { RequestSsoData(ticket, it, null) }
        }
        val navigation = NavigationFactory.buildNavigation(
            application,
            null,
            null,
            null,
            null,
            params.getString(TRANSACTIONAL_ID),
            params.getString(LOGIN_TYPE) ?: SWITCH_ACCOUNT,
            ssoData,
            params.getString(SOCIAL_ACCOUNT_ID),
        )
        navigation.appHash = AppSignatureHelper.getAppSignatureHash(application)
        val requestContext = RequestContextResourceProvider(
            DeviceIdStorage(),
            GsonParser.getInstance(),
            AttestationServiceImpl,
        ).provide(application)
        return LoginRequestResource(
            requestContext,
            navigation,
            RequestUserData(userId, params.getString(ROOT_USER_ID)?.toLongOrNull()),
        )
    }

    /** Saves the granted standard session, replacing the current account's. */
    private fun saveSession(next: ChallengeResponseResource): Result<Any> {
        val data = next.getChallengeWithCode(GRANT_SESSION)?.data
        val grantSessionResource = data?.takeIf { it.size() != 0 }?.let {
            GsonParser.getInstance().fromJsonElement(it, GrantSessionResource::class.java) as GrantSessionResource?
        }
        val standardSession = grantSessionResource?.sessions?.firstOrNull { it.type == SessionType.STANDARD_SESSION.type }
            ?: return failure(LoginRequestException(LoginExceptionCode.INCOMPLETE_SESSION))
        return try {
            val sessionBuilder = sessionResolver.buildAuthSession(next, standardSession, grantSessionResource)
            AuthenticationInstance.saveLoginSession(sessionBuilder)
            tracker.track(PreloadingTrack.NoParamTrack.SessionSaveTrack)
            tracker.track(PreloadingTrack.NoParamTrack.SwitchAccountFinishTrack)
            // No value: the switch is done and there is no challenge to open.
            @Suppress("UNCHECKED_CAST")
            (Result.success(null) as Result<Any>)
        } catch (e: IllegalArgumentException) {
            failure(LoginRequestException(LoginExceptionCode.GRANT_SESSION_RESOLVER_STANDARD_SESSION_FAILURE, e.message))
        }
    }

    /** The login deeplink with the switch link's parameters; the screens start from the kept response. */
    private fun loginDeeplink(response: LoginResponseResource): String {
        val builder = Uri.parse(LOGIN_DEEPLINK).buildUpon()
        for (key in params.keySet()) {
            params.getString(key)?.let { builder.appendQueryParameter(key, it) }
        }
        if (params.getString(LOGIN_TYPE) == null) builder.appendQueryParameter(LOGIN_TYPE, SWITCH_ACCOUNT)
        builder.appendQueryParameter(TRACKING_ID, response.trackingId)
        return builder.build().toString()
    }

    private fun failure(error: LoginRequestException): Result<Any> {
        val errorCode = JsonObject().apply {
            addProperty("code", error.exceptionCode.code?.toIntOrNull() ?: 0)
            addProperty("team_id", TEAM_ID)
        }
        return Result.failure(Exception(errorCode.toString(), error))
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    private companion object {
        const val LOGIN_DEEPLINK = "meli://login"
        const val GRANT_SESSION = "grant_session"
        const val SWITCH_ACCOUNT = "switch_account"
        const val TEAM_ID = "LGN"
        const val USER_ID = "user_id"
        const val ROOT_USER_ID = "root_user_id"
        const val LOGIN_TYPE = "login_type"
        const val TICKET_SSO = "ticket_sso"
        const val TIMESTAMP = "timestamp"
        const val TRANSACTIONAL_ID = "transactional_id"
        const val SOCIAL_ACCOUNT_ID = "social_account_id"
        const val TRACKING_ID = "tracking_id"
    }
}

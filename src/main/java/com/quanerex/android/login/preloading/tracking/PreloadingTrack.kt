/*
 * Defines the closed set of login preloading analytics events that LoginTracker sends. Each event
 * supplies a name, a params map or null, and a Type that defaults to APP. ParamTrack subclasses
 * are classes built with the value they report and return a one-entry map or the map the caller
 * gave. NoParamTrack members are singletons whose params are null, so they go out with no data.
 * Most names are built from TRACK_BASE in the companion object.
 */
package com.quanerex.android.login.preloading.tracking

import com.quanerex.android.authlogincore.tracking.domain.TrackingEvent
import com.quanerex.android.authlogincore.tracking.domain.Type

/**
 * Sealed class representing different types of preloading tracking events.
 */
sealed class PreloadingTrack: TrackingEvent {
    override fun getType(): Type = Type.APP

    companion object {
        /**
         * Private prefix for the path constants; for example CACHE_SAVE_PATH resolves to
         * /login/action/cache/save.
         */
        private const val TRACK_BASE = "/login/action"
        const val REQUEST_CREATE_SUCCESS_PATH = "$TRACK_BASE/request/create/success"
        const val CACHE_SAVE_PATH = "$TRACK_BASE/cache/save"
        const val RESPONSE_SUCCESS_PATH = "$TRACK_BASE/response/success"
        const val RESPONSE_FAILURE_PATH = "$TRACK_BASE/response/failure"
        const val START_CACHE_PATH = "$TRACK_BASE/start/cache"
        const val CACHE_FOUND_SUCCESS_PATH = "$TRACK_BASE/cache_found/success"
        const val CACHE_FOUND_FAILURE_PATH = "$TRACK_BASE/cache_found/failure"
        const val SESSION_SAVE_PATH = "$TRACK_BASE/session/save"
        const val SWITCH_ACCOUNT_START_PATH = "$TRACK_BASE/switch_account/start"
        const val SWITCH_ACCOUNT_FINISH_PATH = "$TRACK_BASE/switch_account/finish"
    }

    sealed class ParamTrack(
        val path: String
    ) : PreloadingTrack(){
        override fun getName(): String = path

        class CacheFoundSuccessTrack(
            private val userId: String
        ) : ParamTrack(CACHE_FOUND_SUCCESS_PATH) {
            override fun getParams(): Map<String, Any> =
                mapOf("user_identifier" to userId)
        }

        /**
         * Its path is a literal outside TRACK_BASE, so it reads /login/auth/success rather than
         * /login/action/..., and it is the only event whose type is EVENT instead of the default
         * APP.
         */
        class AuthSuccessTrack(
            private val params: Map<String, Any>
        ) : ParamTrack("/login/auth/success") {
            /**
             * Returns the caller's map as given, with no keys added.
             */
            override fun getParams(): Map<String, Any> = params

            override fun getType(): Type = Type.EVENT
        }

        class ResponseSuccessTrack(
            private val challengeType: ChallengeType
        ) : ParamTrack(RESPONSE_SUCCESS_PATH) {
            /**
             * Sends the name of challengeType under the key challenge_type.
             */
            override fun getParams(): Map<String, Any> =
                mapOf("challenge_type" to challengeType.name)
        }

        class ResponseFailureTrack(
            private val exceptionCode: String
        ) : ParamTrack(RESPONSE_FAILURE_PATH) {
            override fun getParams(): Map<String, Any> =
                mapOf("exception_code" to exceptionCode)
        }
    }

    sealed class NoParamTrack(
        val path: String
    ) : PreloadingTrack(){
        override fun getName(): String = path
        /**
         * A null map makes LoginTracker skip withData, so these events carry only their name.
         */
        override fun getParams(): Map<String, Any>? = null

        data object RequestCreateSuccessTrack :
            NoParamTrack(REQUEST_CREATE_SUCCESS_PATH)

        data object CacheSaveTrack :
            NoParamTrack(CACHE_SAVE_PATH)

        data object StartCacheTrack :
            NoParamTrack(START_CACHE_PATH)

        data object CacheFoundFailureTrack :
            NoParamTrack(CACHE_FOUND_FAILURE_PATH)

        data object SessionSaveTrack :
            NoParamTrack(SESSION_SAVE_PATH)

        data object SwitchAccountStartTrack :
            NoParamTrack(SWITCH_ACCOUNT_START_PATH)

        data object SwitchAccountFinishTrack :
            NoParamTrack(SWITCH_ACCOUNT_FINISH_PATH)
    }
}

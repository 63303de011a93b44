package com.mercadopago.android.isp.point.softpos.mpoc.model

import com.mypinpad.tsdk.api.callbacks.SessionActivationFailureCause
import com.mypinpad.tsdk.api.callbacks.TerminalCreationFailureCause

/**
 * Sealed class hierarchy for MPOC SDK errors.
 */
sealed class MpocError(message: String) : Exception(message) {

    /**
     * Terminal-level errors occurring during terminal initialization.
     */
    sealed class Terminal(message: String) : MpocError(message) {

        // Network-related errors
        data object NetworkError : Terminal("NETWORK_CONNECTION_ERROR")

        // Geolocation errors
        data object GeolocBlocked : Terminal("GEOLOC_BLOCKED")

        // Android OS errors
        data object UnsupportedOs : Terminal("UNSUPPORTED_ANDROID_OS_VERSION")

        // Device state errors
        data object DeviceStateFailure : Terminal("DEVICE_STATE_FAILURE")

        // Process/SDK initialization errors
        data object IsolatedProcess : Terminal("ISOLATED_PROCESS_EXCEPTION")
        data object SdkInitCrash : Terminal("MPP_SDK_INIT_CRASH")

        // Internal errors with SDK exception
        data class InternalError(
            val sdkException: Throwable? = null
        ) : Terminal(sdkException?.message ?: "INTERNAL_ERROR")

        // Other SDK causes, named after the SDK's cause
        data class Unknown(val sdkCause: TerminalCreationFailureCause) :
            Terminal(sdkCause.name)

        /**
         * This empty companion gives Terminal a receiver for extension functions, so they can be
         * called as MpocError.Terminal.someName(...).
         */
        companion object
    }

    /**
     * Session-level errors occurring during session activation.
     */
    sealed class Session(message: String) : MpocError(message) {

        // Timeout errors
        data object Timeout : Session("SESSION_TIMEOUT")

        // NFC hardware errors
        data object NfcError : Session("NFC_ERROR")

        // Device state errors
        data object DeviceStateFailure : Session("DEVICE_STATE_FAILURE")

        // Security/validation errors
        data object EmvHashFailure : Session("CONFIGURATION_VALIDATION_HASH_FAILURE")

        // SDK lifecycle errors
        data object Deactivated : Session("DEACTIVATED")

        // Process/SDK errors
        data object IsolatedProcess : Session("ISOLATED_PROCESS_EXCEPTION")

        // Network errors
        data object NetworkError : Session("NETWORK_CONNECTION_ERROR")

        // Internal errors with SDK exception
        data class InternalError(
            val sdkException: Throwable? = null
        ) : Session(sdkException?.message ?: "INTERNAL_ERROR")

        // Other SDK causes, named after the SDK's cause
        data class Unknown(val sdkCause: SessionActivationFailureCause) :
            Session(sdkCause.name)

        /**
         * Several messages are the same as Terminal's (DEVICE_STATE_FAILURE,
         * ISOLATED_PROCESS_EXCEPTION, NETWORK_CONNECTION_ERROR). Unknown and InternalError can
         * also carry any text. Match on the type rather than the message. This companion is an
         * extension receiver like Terminal's.
         */
        companion object
    }
}

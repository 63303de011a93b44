package com.quanerex.android.dynamic.core.internal

import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.quanerex.android.dynamic.exceptions.AccessDeniedException
import com.quanerex.android.dynamic.exceptions.ActiveSessionLimitExceeded
import com.quanerex.android.dynamic.exceptions.ApiNotAvailableException
import com.quanerex.android.dynamic.exceptions.AppNotOwnedException
import com.quanerex.android.dynamic.exceptions.ExistingSessionException
import com.quanerex.android.dynamic.exceptions.InsufficientStorageException
import com.quanerex.android.dynamic.exceptions.InternalErrorException
import com.quanerex.android.dynamic.exceptions.InvalidRequestException
import com.quanerex.android.dynamic.exceptions.ModuleUnavailableException
import com.quanerex.android.dynamic.exceptions.NetworkException
import com.quanerex.android.dynamic.exceptions.PlayCoreException
import com.quanerex.android.dynamic.exceptions.PlayCoreInternalError
import com.quanerex.android.dynamic.exceptions.PlayStoreNotFoundException
import com.quanerex.android.dynamic.exceptions.ServiceDiedException
import com.quanerex.android.dynamic.exceptions.SessionNotFoundException
import com.quanerex.android.dynamic.exceptions.SplitCompatCopyException
import com.quanerex.android.dynamic.exceptions.SplitCompatEmulationException
import com.quanerex.android.dynamic.exceptions.SplitCompatVerificationException

/**
 * Turns a Play Core split install failure into the module's own exception for its error code.
 */
class PlayCoreExceptionMapper {

    fun map(exception: Exception): PlayCoreException =
        if (exception is SplitInstallException) {
            map(exception.errorCode, exception.message.orEmpty())
        } else {
            PlayCoreInternalError(exception)
        }

    fun map(errorCode: Int, message: String): PlayCoreException = when (errorCode) {
        SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> ActiveSessionLimitExceeded()
        SplitInstallErrorCode.MODULE_UNAVAILABLE -> ModuleUnavailableException(message)
        SplitInstallErrorCode.INVALID_REQUEST -> InvalidRequestException(message)
        SplitInstallErrorCode.SESSION_NOT_FOUND -> SessionNotFoundException(message)
        SplitInstallErrorCode.API_NOT_AVAILABLE -> ApiNotAvailableException(message)
        SplitInstallErrorCode.NETWORK_ERROR -> NetworkException(message)
        SplitInstallErrorCode.ACCESS_DENIED -> AccessDeniedException(message)
        SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION -> ExistingSessionException(message)
        SplitInstallErrorCode.SERVICE_DIED -> ServiceDiedException(message)
        SplitInstallErrorCode.INSUFFICIENT_STORAGE -> InsufficientStorageException(message)
        SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR -> SplitCompatVerificationException(message)
        SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR -> SplitCompatEmulationException(message)
        SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR -> SplitCompatCopyException(message)
        SplitInstallErrorCode.PLAY_STORE_NOT_FOUND -> PlayStoreNotFoundException(message)
        SplitInstallErrorCode.APP_NOT_OWNED -> AppNotOwnedException(message)
        else -> InternalErrorException(message)
    }
}

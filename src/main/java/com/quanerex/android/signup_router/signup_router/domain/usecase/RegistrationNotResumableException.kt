package com.quanerex.android.signup_router.signup_router.domain.usecase

/**
 * Exception thrown when a registration cannot be resumed.
 */
class RegistrationNotResumableException : Exception("SignupRouter: Registration cannot be resumed.") {

    companion object {

        /**
         * 2501 has no entry in SROErrorCodesMapper, so it maps to no catalog code.
         */
        const val NON_RESUMABLE_ERROR_CODE = 2501
    }
}

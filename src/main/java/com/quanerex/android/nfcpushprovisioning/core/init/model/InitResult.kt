package com.quanerex.android.nfcpushprovisioning.core.init.model

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType

/**
 * Result model for initialization process response.
 */
internal sealed class InitResult {

    /**
     * Success result.
     *
     * @property result success response.
     */
    data class Success(
        val result: Boolean?
    ) : InitResult()

    /**
     * Error result.
     *
     * @property errorType occurred error
     * @property errorMessage occurred error message
     */
    data class Error(
        val errorType: TPCSDKErrorType,
        val errorMessage: String?
    ) : InitResult()
}

/*
 * Holds one provisioning failure: an SDK error code, an HTTP status, cpsErrorCode and an optional
 * message, cause and extra info map. It gives itself value semantics by hand, so equals and
 * hashCode compare all six fields.
 */
package com.quanerex.android.nfcpayments.core.enrollment.model

class NfcProvisioningError(
    val sdkErrorCode: String,
    val httpStatusCode: Int,
    val cpsErrorCode: Int,
    val errorMessage: String?,
    val causingException: String?,
    val additionalInfo: Map<String, String>?
) {
    override fun toString(): String {
        // The text begins with NfcProvisioningServiceError rather than the class name, so text
        // matching on this output must use that label.
        return "NfcProvisioningServiceError(sdkErrorCode=$sdkErrorCode, httpStatusCode=$httpStatusCode, cpsErrorCode=$cpsErrorCode, errorMessage=$errorMessage, causingException=$causingException, additionalInfo=$additionalInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NfcProvisioningError) return false
        if (sdkErrorCode != other.sdkErrorCode) return false
        if (httpStatusCode != other.httpStatusCode) return false
        if (cpsErrorCode != other.cpsErrorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (causingException != other.causingException) return false
        if (additionalInfo != other.additionalInfo) return false
        return true
    }

    /**
     * Folds the six fields with the multiply-by-31 scheme. A null optional field adds 0, which
     * agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = sdkErrorCode.hashCode()
        result = 31 * result + httpStatusCode
        result = 31 * result + cpsErrorCode
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (causingException?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        return result
    }

    companion object {
    }
}

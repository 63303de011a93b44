/*
 * Turns a FaceTec SDK status into a BioException whose message is the status ordinal and name,
 * formatted as "ordinal: name". Whatever the status is, errorValue reports the SDK initialization
 * failure code.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import androidx.compose.runtime.internal.StabilityInferred
import com.facetec.sdk.FaceTecSDKStatus
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

@StabilityInferred(parameters = 1)
class GetStatusFaceTecException(faceTecStatus: FaceTecSDKStatus, override val screen: String) : BioException("${faceTecStatus.ordinal}: ${faceTecStatus.name}") {
    override val errorValue: String
        get() = ErrorUXCode.FAILURE_FACETEC_SDK_INITIALIZATION_ERROR_CODE.value
}

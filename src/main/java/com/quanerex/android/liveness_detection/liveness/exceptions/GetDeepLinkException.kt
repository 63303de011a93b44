/*
 * Deep-link error reported with the generic custom code "99" and status 500; the caller names the
 * screen instead of a fixed one.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

class GetDeepLinkException(
    message: String,
    override val screen: String
) : BioException(message) {
    override val statusCode = 500
    override val errorValue = ErrorUXCode.GENERIC_CUSTOM_ERROR_CODE.value
}

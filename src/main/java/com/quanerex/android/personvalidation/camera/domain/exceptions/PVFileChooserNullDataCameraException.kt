/*
 * Camera error for a null file chooser message model; it changes the base code to 47 and CLOSE to
 * RETRY.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVFileChooserNullDataCameraException : PVCameraException("File Chooser message model is null") {
    override val errorValue = "47"
    override val retryAction = ExceptionRetryActions.RETRY

    companion object
}

/*
 * Null bottom sheet configuration error; keeps status 500 and CLOSE.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

class PVNullBottomSheetCameraException : PVCameraException("Bottom sheet configuration is null") {
    override val errorValue = "34"

    companion object
}

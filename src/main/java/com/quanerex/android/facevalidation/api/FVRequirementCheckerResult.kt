/*
 * Models an outcome as either the single Success object or an Error carrying an FVError.
 */
package com.quanerex.android.facevalidation.api

sealed class FVRequirementCheckerResult {
    data object Success : FVRequirementCheckerResult()
    data class Error(val error: FVError) : FVRequirementCheckerResult()
}

/*
 * Sealed result: handled externally, session bytes on success, or an FVError on failure.
 */
package com.quanerex.android.facevalidation.api

sealed class FVSessionObtainResult {
    data object HandledExternally : FVSessionObtainResult()

    /**
     * Not a data class, so equals compares instances by reference, not by array contents.
     */
    class Success(val session: ByteArray) : FVSessionObtainResult()

    data class Failure(val error: FVError) : FVSessionObtainResult()
}

/*
 * Adapts a BottomSheetInterceptor into a plain (BottomSheetError) -> Unit function, so any error
 * callback can hand errors straight to the interceptor.
 */
package com.quanerex.android.mlwebkit.bottomsheet.di

import com.quanerex.android.mlwebkit.bottomsheet.errors.BottomSheetError
import com.quanerex.android.mlwebkit.bottomsheet.interceptors.BottomSheetInterceptor

/**
 * Forwards bottom sheet errors to the interceptor's error handling.
 */
internal class BottomSheetErrorReference(private val receiver: BottomSheetInterceptor) : (BottomSheetError) -> Unit {

    /**
     * Called as a function; each error is passed unchanged to the interceptor's onBSErrorExecute.
     */
    override fun invoke(error: BottomSheetError) {
        receiver.onBSErrorExecute(error)
    }
}
